/*
 * Holds one stop record that Gson builds from JSON, with each snake_case key mapped to a property
 * through @SerializedName.
 */
package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GalleViaInfoStopDTO(
    @SerializedName("stop_id")
    val id: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("gallery")
    val gallery: List<String>,
    @SerializedName("header_image")
    val headerImage: String,
    @SerializedName("intro_text")
    val introText: String,
    @SerializedName("map_coords_lat")
    val mapCoordsLat: String,
    @SerializedName("map_coords_long")
    val mapCoordsLong: String,
    @SerializedName("pois")
    val pois: List<GalleViaInfoPoiDTO>,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("text_block")
    val textBlock: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("order")
    val order: String?,
    @SerializedName("code")
    val code: String?
)
