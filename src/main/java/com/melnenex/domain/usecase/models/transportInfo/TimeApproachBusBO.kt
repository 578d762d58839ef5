/*
 * Serializable bus arrival entry whose fields all have defaults, so it can be built with no
 * arguments; stop and routeId stay mutable.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimeApproachBusBO (

        val line: String? = null,
        var stop: Int = 0,
        val textCa: String? = null,
        val timeInSeconds: Int = 0,
        val timeInMinutes: Int = 0,
        var routeId: String? = null): Serializable
