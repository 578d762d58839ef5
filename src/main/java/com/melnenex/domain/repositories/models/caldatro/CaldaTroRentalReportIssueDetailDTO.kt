package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Every field is nullable. A null preselected is not the same as false, so callers must decide how
 * to treat it.
 */
@Keep
data class CaldaTroRentalReportIssueDetailDTO(
    @field:JsonKey("categoryCode")
    val categoryCode: Int?,
    @field:JsonKey("categoryMain")
    val categoryMain: String?,
    @field:JsonKey("categorySub")
    val categorySub: String?,
    @field:JsonKey("description")
    val description: String?,
    @field:JsonKey("preselected")
    val preselected: Boolean?
)
