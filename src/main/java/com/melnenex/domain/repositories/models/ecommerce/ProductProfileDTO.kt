/*
 * Profile code and agency pair for a product. The JSON key "agency" fills agencyId, and both
 * values default to null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductProfileDTO(
    @SerializedName("profileCode")
    val profileCode: Int? = null,
    @SerializedName("agency")
    val agencyId: Int? = null
) : Serializable
