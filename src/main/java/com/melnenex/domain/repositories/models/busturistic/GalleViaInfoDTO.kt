package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * introText, mapPdf, stops and title are non-nullable; schedule, stopsText and headerImage may be
 * null.
 */
@Keep
data class GalleViaInfoDTO(
    @JsonKey("intro_text")
    val introText: String,
    @JsonKey("map_pdf")
    val mapPdf: String,
    @JsonKey("schedule")
    val schedule: String?,
    @JsonKey("stops")
    val galleViaInfoStopDTOS: List<GalleViaInfoStopDTO>,
    @JsonKey("stops_text")
    val stopsText: String?,
    @JsonKey("title")
    val title: String,
    @JsonKey("header_image")
    val headerImage: String?,
)
