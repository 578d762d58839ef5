/*
 * Holds a customer's billing details for Gson, which maps JSON keys that differ from the property
 * names, such as companyName to businessName and telephone to phone.
 */
package com.melnenex.domain.repositories.models.invoices

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so partly filled billing data still fits the type; only customerType
 * can be reassigned after construction.
 */
@Keep
data class BillingDataDTO(
        @SerializedName("companyName") val businessName: String?,
        @SerializedName("fiscalIdentificationType") val documentType: DocumentTypeDTO?,
        @SerializedName("fiscalIdentificationNumber") val documentNumber: String?,
        val address: String?,
        val city: String?,
        val province: String?,
        @SerializedName("country") val countryCode: String?,
        val postalCode: String?,
        @SerializedName("telephone") val phone: String?,
        var customerType: BillingDataCustomerTypeDTO?
)
