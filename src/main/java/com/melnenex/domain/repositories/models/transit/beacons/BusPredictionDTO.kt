/*
 * Holds one bus's predicted arrival at a stop, which Gson reads through the serialized names. The
 * later fields (rssi, distance, door and movement state) carry no serialized name, so Gson maps
 * them by property name.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BusPredictionDTO(
    @SerializedName("busNumber")
    val busNumber: String?,
    @SerializedName("destinacio")
    val destination: String?,
    @SerializedName("lineCode")
    val lineCode: Int =0,
    @SerializedName("commercialLine")
    val commercialLine: String?,
    @SerializedName("routeId")
    val routeId: String?,
    @SerializedName("turnCode")
    val turnCode: Int=0,
    @SerializedName("arrivalTime")
    val arrivalTime: String,
    @SerializedName("arrivalSeconds")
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
