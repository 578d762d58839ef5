/*
 * Stores one product parameter as a raw subtype string and a value, both nullable, and reads the
 * subtype against the companion constants, either as a ProductParameterSubtype case or as a
 * single-support check.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import app.catalog2.ProductParameterSubtype
import java.io.Serializable

@Keep
data class ProductParameterValueBO(
        val value: String?,
        val productParameterSubtype: String?
) : Serializable {

    /**
     * Recomputed on every read, and any other subtype string, null or MAXIM_NOMBRE_TITOLS_SUPORT
     * included, maps to ProductParameterSubtypeNull.
     */
    val productParameterSubtypeBO: ProductParameterSubtype
        get() = when (productParameterSubtype) {
            DIES_ACTIVACIO -> ProductParameterSubtype.ProductParameterSubtypeActivationDays
            VALIDACIONS_PERMESES -> ProductParameterSubtype.ProductParameterSubtypeValidationsAllowed
            else -> ProductParameterSubtype.ProductParameterSubtypeNull
        }

    /**
     * True only when the subtype is MAXIM_NOMBRE_TITOLS_SUPORT and the value is exactly "1", so a
     * value of "01", " 1" or null gives false.
     */
    fun isSingleTitolSupport(): Boolean =
            productParameterSubtype == MAXIM_NOMBRE_TITOLS_SUPORT && value == "1"

    companion object {
        const val DIES_ACTIVACIO = "NUMERO_DIES_ACTIVACIO"
        const val VALIDACIONS_PERMESES = "NUMERO_VALIDACIONS_PERMESES"
        const val MAXIM_NOMBRE_TITOLS_SUPORT = "MAXIM_NOMBRE_TITOLS_SUPORT"
    }
}
