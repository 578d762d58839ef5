/*
 * Gson-mapped error parameters holding one nullable "codi" value.
 */
package app.ecommerce.api

import com.google.gson.annotations.SerializedName

data class ErrorParametersDTO(
    @SerializedName("codi")
    var codi: String? = null
)
