/*
 * Describes the tourist bus route: title, intro text, a map PDF reference, an optional schedule
 * and header image, and its stops parsed from the stops array.
 */
package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without checking Kotlin nullability, so these non-null properties hold null if
 * their keys are absent.
 */
@Keep
data class GalleViaInfoDTO(
    @SerializedName("intro_text")
    val introText: String,
    @SerializedName("map_pdf")
    val mapPdf: String,
    @SerializedName("schedule")
    val schedule: String?,
    @SerializedName("stops")
    val galleViaInfoStopDTOS: List<GalleViaInfoStopDTO>,
    @SerializedName("stops_text")
    val stopsText: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("header_image")
    val headerImage: String?,
)
