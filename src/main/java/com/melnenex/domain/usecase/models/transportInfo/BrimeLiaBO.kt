/*
 * Serializable model of one entry point: its name, location and line, plus flags derived for
 * elevators and adapted access. Text colour, line colour and description start null and are set
 * after construction.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

import java.io.Serializable

@Keep
data class BrimeLiaBO(
    var adapted: String?,
    var id: String?,
    var name: String?,
    var location: LocationBO?,
    var lineCode: Int?,
    var lineName: String?,
    val liftsNumber: Int?,
) : Serializable {
    val hasElevators: Boolean get() = liftsNumber != null && liftsNumber > 0
    /**
     * A null adapted value gives false; otherwise the type that
     * BrimeLiaAdaptedTypesBO.fromIdentifier maps it to decides.
     */
    val isAdapted get() = adapted?.let { BrimeLiaAdaptedTypesBO.fromIdentifier(it).isAdapted } ?: false

    var textColor: Int? = null
    var lineColor: Int? = null
    var lineDescription: String? = null
}
