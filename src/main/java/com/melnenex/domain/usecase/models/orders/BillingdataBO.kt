/*
 * Holds mutable, serializable billing details for an order. createDefault builds a record whose
 * fields are all empty except four: the document type is NIF, the customer type is PARTICULAR, and
 * the country code and name use the two Spain constants.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class BillingdataBO(
    var businessName: String?,
    var documentType: DocumentTypeBO = DocumentTypeBO.NIF,
    var documentNumber: String = "",
    var address: String?,
    var city: String?,
    var province: String?,
    var countryCode: String?,
    var postalCode: String?,
    var countryName: String?,
    var phone: String = "",
    var email: String?,
    var customerType: BillingDataCustomerTypeBO
) : Serializable {
    /**
     * Because it is declared outside the constructor, equals, hashCode, copy and toString all
     * ignore it.
     */
    var documentTypeName: String = ""
    companion object {
        const val COUNTRY_NAME_SPAIN = "Espanya"
        const val COUNTRY_CODE_SPAIN = "ESP"
        fun createDefault(): BillingdataBO =
            BillingdataBO("", DocumentTypeBO.NIF, "", "",
                "","", COUNTRY_CODE_SPAIN, "",COUNTRY_NAME_SPAIN,"", "", BillingDataCustomerTypeBO.PARTICULAR)
    }
}
