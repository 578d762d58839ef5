package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import json.JsonKey
import java.io.Serializable

@Keep
data class BusPredictionDTO(
    @JsonKey("busNumber")
    val busNumber: String?,
    @JsonKey("destinacio")
    val destination: String?,
    @JsonKey("lineCode")
    val lineCode: Int =0,
    @JsonKey("commercialLine")
    val commercialLine: String?,
    @JsonKey("routeId")
    val routeId: String?,
    @JsonKey("turnCode")
    val turnCode: Int=0,
    @JsonKey("arrivalTime")
    val arrivalTime: String,
    @JsonKey("arrivalSeconds")
    val arrivalSeconds: Long = 0L,
    val lastDetected: Long = 0L,
    val rssi: Int = 0,
    val distance: Int = 0,
    val doorStatus: Int =0,
    val movementStatus: Int =0,
    val hasDetected: Boolean = false,
    val bChangeDoorsText: Boolean =false,
    val bChangeDoorsAccesibility: Boolean=false
) : Serializable
