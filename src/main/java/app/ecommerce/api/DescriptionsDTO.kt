/*
 * Gson-mapped error texts by language key: default, English, Spanish and Catalan, each nullable.
 */
package app.ecommerce.api

import com.google.gson.annotations.SerializedName

data class DescriptionsDTO(
    @SerializedName("default") var defaultLang: String? = null,
    @SerializedName("en") var en: String? = null,
    @SerializedName("es_ES") var esES: String? = null,
    @SerializedName("ca_ES") var caES: String? = null
)
