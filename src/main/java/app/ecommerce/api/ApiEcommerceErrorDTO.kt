/*
 * Gson maps an ecommerce API error body onto this class: a code, localized descriptions, error
 * parameters and default-locale text, all nullable and defaulting to null.
 */
package app.ecommerce.api

import com.google.gson.annotations.SerializedName

data class ApiEcommerceErrorDTO(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("descriptions") var descriptions: DescriptionsDTO? = null,
    @SerializedName("errorParameters") var errorParameters: ErrorParametersDTO? = null,
    @SerializedName("defaultLocaleDescription") var defaultLocaleDescription: String? = null
) {
    companion object
}
