/*
 * Holds a product's catalog text and derives display values from a list of coded field
 * descriptions. The constructor carries the fixed text fields. fieldBasedDescriptions is a mutable
 * list, empty by default, that callers fill after construction. Each derived getter (trips,
 * validityDate, mode, restrictions) looks up the first entry carrying its own code and falls back
 * to an empty string, so all four read empty until that list is set.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CatalogTextBO(val productId: String,
                         val description: String,
                         val title: String,
                         val shortDescription: String,
                         val warning: String,
                         val warningTitle: String,
                         val warningType: String)
    : Serializable {

    /**
     * Because it is declared in the class body and not in the constructor, this list is left out
     * of the generated equals, hashCode, copy and toString.
     */
    var fieldBasedDescriptions : List<FieldBasedDescriptionBO> = emptyList()

    companion object {

        private const val FIELD_BASED_TRIPS = "NUMERO_VIATGES"
        private const val FIELD_BASED_VALIDITY_DATE = "VIGENCIA_TITOL"
        private const val FIELD_BASED_VALIDITY_MODE = "MODALITAT_US"
        private const val FIELD_BASED_VALIDITY_RESTRICCIONS = "RESTRICCIONS_PARTICULARS"


        private const val TEXT_ID: String = "PRODUCT ID"
        private const val TEXT_DESCRIPTION: String = "PRODUCT DESCRIPTION"
        private const val TEXT_TITLE: String = "PRODUCT TITLE"
        private const val TEXT_SHORT_DESCRIPTION: String = "PRODUCT SHORT DESCRIPTION"
        private const val TEXT_WARNING: String = "PRODUCT WARNING"
        private const val TEXT_WARNING_TITLE: String = "PRODUCT WARNING TITLE"
        private const val TEXT_WARNING_TYPE: String = "PRODUCT WARNING TYPE"

        /**
         * The text of a product that has none in the catalog: every field empty.
         */
        fun empty(): CatalogTextBO = CatalogTextBO("", "", "", "", "", "", "")

        // Every field gets its own placeholder label, and fieldBasedDescriptions stays empty, so
        // the derived getters return empty strings.
        fun createSample(): CatalogTextBO {
            return CatalogTextBO(TEXT_ID, TEXT_DESCRIPTION, TEXT_TITLE, TEXT_SHORT_DESCRIPTION, TEXT_WARNING, TEXT_WARNING_TITLE, TEXT_WARNING_TYPE)
        }
    }

    // Only the first word of the trips value is returned
    val trips: String
      get(){
          // If several entries share the code, only the first one counts.
          val fieldBased = fieldBasedDescriptions.firstOrNull{it.code == FIELD_BASED_TRIPS }
          val data = fieldBased?.value?:""
          return if (data.isNotEmpty()){
              // For example, the value "10 units" splits on single spaces into "10" and "units",
              // so the getter returns "10". A value with a leading space, such as " 10", gives an
              // empty first piece.
              val split = data.split(" ")
              split[0]
          }else{
              data
          }
      }

    val validityDate: String
    get(){
        return fieldBasedDescriptions.firstOrNull{it.code == FIELD_BASED_VALIDITY_DATE }?.value ?: ""
    }

    val mode: String
    get(){
        return fieldBasedDescriptions.firstOrNull{it.code == FIELD_BASED_VALIDITY_MODE }?.value ?: ""
    }

    val restrictions: String
    get(){
        return fieldBasedDescriptions.firstOrNull{it.code == FIELD_BASED_VALIDITY_RESTRICCIONS }?.value ?: ""
    }
}
