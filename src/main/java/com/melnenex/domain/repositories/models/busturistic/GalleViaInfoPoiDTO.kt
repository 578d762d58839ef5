package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Every field is nullable, so any key may be absent. The coordinates are typed as String, not
 * numbers, and need parsing before use. The lists are MutableList, so holders can change them in
 * place.
 */
@Keep
data class GalleViaInfoPoiDTO (
    @JsonKey("poi_id")
    val id: String?,
    @JsonKey("address")
    val address: String?,
    @JsonKey("categories")
    val categories: MutableList<GalleViaInfoPoiCategoryDTO>?,
    @JsonKey("images")
    val images: MutableList<String>?,
    @JsonKey("intro_text")
    val introText: String?,
    @JsonKey("map_coords_lat")
    val mapCoordsLat: String?,
    @JsonKey("map_coords_long")
    val mapCoordsLong: String?,
    @JsonKey("pois_rel_pois")
    val poisRelPois: MutableList<String>?,
    @JsonKey("pois_rel_text")
    val poisRelText: String?,
    @JsonKey("pois_rel_title")
    val poisRelTitle: String?,
    @JsonKey("presentation")
    val presentation: String?,
    @JsonKey("subtitle")
    val subtitle: String?,
    @JsonKey("title")
    val title: String?,
    @JsonKey("web")
    val web: String?,
)
