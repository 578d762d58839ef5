package com.melnenex.domain.repositories.models.news

import androidx.annotation.Keep
import bc.c_2

/**
 * Only id is non-null; titles, link, date and image may each be absent.
 */
@Keep
data class NewsItemDTO(
    @c_2("content_id") val id: Int,
    @c_2("title") val titleCA: String?,
    @c_2("title_es") val titleES: String?,
    @c_2("title_en") val titleEN: String?,
    @c_2("url") val detailUrl: String?,
    @c_2("created_on") val createDate: String?,
    @c_2("imatge") val imageUrl: String?,
)
