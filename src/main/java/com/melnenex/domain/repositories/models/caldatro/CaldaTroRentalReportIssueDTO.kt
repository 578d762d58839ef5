/*
 * Holds a list of issue details that Gson maps to and from the JSON key "problems".
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaldaTroRentalReportIssueDTO(
    @field:SerializedName("problems")
    var problems: List<CaldaTroRentalReportIssueDetailDTO>
)
