package com.melnenex.domain.repositories.models.blog

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
data class BlogItemDTO(
    @JsonKey("content_id")
    val id: Int,
    @JsonKey("title")
    val title: String?,
    @JsonKey("url")
    val url: String?,
    @JsonKey("summary")
    val summary: String,
    @JsonKey("created_on")
    val createDate: String?,
    @JsonKey("image")
    val imageUrl: String?,
)
