/*
 * Holds one blog entry read from JSON, with each property bound to its snake_case key through
 * Gson's SerializedName.
 */
package com.melnenex.domain.repositories.models.blog

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing the class, since Gson maps fields by reflection.
 */
@Keep
data class BlogItemDTO(
    @SerializedName("content_id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("created_on")
    val createDate: String?,
    @SerializedName("image")
    val imageUrl: String?,
)
