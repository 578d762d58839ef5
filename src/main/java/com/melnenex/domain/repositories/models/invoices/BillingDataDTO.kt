package com.melnenex.domain.repositories.models.invoices

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable, so a partly filled record can still be built. customerType is the only
 * var and can be reassigned after construction.
 */
@Keep
data class BillingDataDTO(
        @JsonKey("companyName") val businessName: String?,
        @JsonKey("fiscalIdentificationType") val documentType: DocumentTypeDTO?,
        @JsonKey("fiscalIdentificationNumber") val documentNumber: String?,
        val address: String?,
        val city: String?,
        val province: String?,
        @JsonKey("country") val countryCode: String?,
        val postalCode: String?,
        @JsonKey("telephone") val phone: String?,
        var customerType: BillingDataCustomerTypeDTO?
)
