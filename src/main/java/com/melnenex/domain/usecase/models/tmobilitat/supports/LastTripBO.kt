/*
 * Describes a last trip as its list of stages plus a nullable first-stage timestamp.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LastTripBO(
    val firstStageDatetime: Date?,
    val stages: List<StageBO>
) : Serializable
