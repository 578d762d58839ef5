/*
 * Serializable model of entries sharing one id, with each field held as a list. The flags for
 * elevators and adapted access read only the first element of their lists.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

import java.io.Serializable

@Keep
data class BrimeLiaGroupedByAccessBO(
    var id: String?,
    var adapted: List<String>,
    var name: List<String?>,
    var location: List<LocationBO>,
    var lineCode: List<Int?>,
    var lineName: List<String?>,
    val liftsNumber: List<Int>,
    val lineDescription: List<String?>,
    val lineColor: List<Int?>,
    val textColor: List<Int?>,
) : Serializable {
    /**
     * first() throws on an empty liftsNumber list, so a caller must supply at least one entry;
     * later entries are ignored.
     */
    val hasElevators: Boolean get() = liftsNumber.first()>0
    /**
     * firstOrNull makes an empty adapted list give false instead of throwing.
     */
    val isAdapted get() = adapted.firstOrNull()?.let { BrimeLiaAdaptedTypesBO.fromIdentifier(it).isAdapted } ?: false
}
