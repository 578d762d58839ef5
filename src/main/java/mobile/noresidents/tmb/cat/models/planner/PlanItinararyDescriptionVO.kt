package mobile.noresidents.tmb.cat.models.planner

import androidx.annotation.Keep

/**
 * Plan itinerary description
 */
@Keep
 data class PlanItinararyDescriptionVO(
    var description: String = "",
    var isTimeApproachInfo: Boolean = false
)
