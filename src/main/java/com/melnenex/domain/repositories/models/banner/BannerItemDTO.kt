/*
 * Banner entry read through Gson names; every field is a nullable String, so a key missing from
 * the JSON leaves null.
 */
package com.melnenex.domain.repositories.models.banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only image and order get new property names, imageUrl and orderApp; order stays a String, so
 * sorting by it needs a numeric parse first.
 */
@Keep
data class BannerItemDTO(
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("typeLink") val typeLink: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("order") val orderApp: String?,
    @SerializedName("altImage") val altImage: String?,
    @SerializedName("hideContent") val hideContent: String?
)
