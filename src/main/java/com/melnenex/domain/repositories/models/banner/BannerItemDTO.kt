package com.melnenex.domain.repositories.models.banner

import androidx.annotation.Keep
import bc.c_2

/**
 * Every field is a nullable String, so order and hideContent arrive unparsed and possibly null.
 */
@Keep
data class BannerItemDTO(
    @c_2("image") val imageUrl: String?,
    @c_2("color") val color: String?,
    @c_2("typeLink") val typeLink: String?,
    @c_2("link") val link: String?,
    @c_2("title") val title: String?,
    @c_2("order") val orderApp: String?,
    @c_2("altImage") val altImage: String?,
    @c_2("hideContent") val hideContent: String?
)
