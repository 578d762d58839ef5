package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * The problems list is mutable through var and may be empty.
 */
@Keep
data class CaldaTroRentalReportIssueDTO(
    @field:JsonKey("problems")
    var problems: List<CaldaTroRentalReportIssueDetailDTO>
)
