/*
 * Carries one news item read from JSON: its id, its title in three languages, and its detail URL,
 * creation date and image URL as raw strings.
 */
package com.melnenex.domain.repositories.models.news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key title without a suffix fills titleCA, alongside title_es and title_en.
 */
@Keep
data class NewsItemDTO(
    @SerializedName("content_id") val id: Int,
    @SerializedName("title") val titleCA: String?,
    @SerializedName("title_es") val titleES: String?,
    @SerializedName("title_en") val titleEN: String?,
    @SerializedName("url") val detailUrl: String?,
    @SerializedName("created_on") val createDate: String?,
    @SerializedName("imatge") val imageUrl: String?,
)
