/*
 * Holds one leg step: distance, street name, two StepDirectionDTO directions, three flags and a
 * lon/lat point, all nullable.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class LegStepDTO(
    val distance: Double?,
    val relativeDirection: StepDirectionDTO?,
    val streetName: String?,
    val absoluteDirection: StepDirectionDTO?,
    val stayOn: Boolean?,
    val area: Boolean?,
    val bogusName: Boolean?,
    val lon: Double?,
    val lat: Double?
)
