/*
 * One point of interest, with every property nullable so a reply may omit any key.
 */
package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as strings and need converting before numeric use; categories nest
 * GalleViaInfoPoiCategoryDTO objects, while images and pois_rel_pois are plain string lists held
 * as MutableList, so they can be edited after parsing.
 */
@Keep
data class GalleViaInfoPoiDTO (
    @SerializedName("poi_id")
    val id: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("categories")
    val categories: MutableList<GalleViaInfoPoiCategoryDTO>?,
    @SerializedName("images")
    val images: MutableList<String>?,
    @SerializedName("intro_text")
    val introText: String?,
    @SerializedName("map_coords_lat")
    val mapCoordsLat: String?,
    @SerializedName("map_coords_long")
    val mapCoordsLong: String?,
    @SerializedName("pois_rel_pois")
    val poisRelPois: MutableList<String>?,
    @SerializedName("pois_rel_text")
    val poisRelText: String?,
    @SerializedName("pois_rel_title")
    val poisRelTitle: String?,
    @SerializedName("presentation")
    val presentation: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("web")
    val web: String?,
)
