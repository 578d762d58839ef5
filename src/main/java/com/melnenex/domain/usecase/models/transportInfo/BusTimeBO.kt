/*
 * Serializable arrival time paired with a flag saying whether that time is teoric.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BusTimeBO(

    val arrivalTime: Date,

    val teoricTime: Boolean
): Serializable
