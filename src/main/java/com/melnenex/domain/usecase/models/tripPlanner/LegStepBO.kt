/*
 * Holds one step's distance, direction and street name, and shares three text prefixes as
 * compile-time constants.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class LegStepBO(
    val distance: Double,
    val relativeDirection: StepDirectionBO,
    val streetName: String,
) : Serializable {

    companion object {
        const val entryPattern = "Accés per"
        const val exitPattern = "Sortida per"
        const val transferPattern = "Correspondència de"
    }

}
