/*
 * Holds one arrival prediction for a bus. Most fields are var so the same object can be updated in
 * place, and Serializable lets the whole object be passed around as one value.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The color, textColor and busDirection fields default to 0, 0 and an empty string, so callers may
 * leave them out.
 */
@Keep
data class BusPredictionBO(
    val busNumber: String,
    var destination: String,
    val lineCode: Int,
    var commercialLine: String,
    val routeId: String,
    val turnCode: Int,
    var arrivalTime: String,
    var arrivalSeconds: Long,
    var lastDetected: Long,
    var rssi: Int,
    var distance: Int,
    var doorStatus: Int,
    var movementStatus: Int,
    var hasDetected: Boolean,
    var bChangeDoorsText: Boolean,
    var bChangeDoorsAccesibility: Boolean,
    var color: Int = 0,
    var textColor: Int = 0,
    var busDirection: String = ""
): Serializable
