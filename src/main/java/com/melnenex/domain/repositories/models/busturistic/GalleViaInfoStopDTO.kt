package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep
import bc.c_2

/**
 * Latitude and longitude are kept as strings and must be parsed before use. Only order and code
 * may be null.
 */
@Keep
data class GalleViaInfoStopDTO(
    @c_2("stop_id")
    val id: String,
    @c_2("address")
    val address: String,
    @c_2("gallery")
    val gallery: List<String>,
    @c_2("header_image")
    val headerImage: String,
    @c_2("intro_text")
    val introText: String,
    @c_2("map_coords_lat")
    val mapCoordsLat: String,
    @c_2("map_coords_long")
    val mapCoordsLong: String,
    @c_2("pois")
    val pois: List<GalleViaInfoPoiDTO>,
    @c_2("subtitle")
    val subtitle: String,
    @c_2("text_block")
    val textBlock: String,
    @c_2("title")
    val title: String,
    @c_2("order")
    val order: String?,
    @c_2("code")
    val code: String?
)
