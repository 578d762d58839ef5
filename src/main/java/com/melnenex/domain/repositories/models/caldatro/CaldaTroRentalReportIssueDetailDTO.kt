/*
 * Describes one reportable issue: a numeric category code, main and sub category text, a
 * description and a preselected flag. Each field is nullable and maps to the JSON key of the same
 * name.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaldaTroRentalReportIssueDetailDTO(
    @field:SerializedName("categoryCode")
    val categoryCode: Int?,
    @field:SerializedName("categoryMain")
    val categoryMain: String?,
    @field:SerializedName("categorySub")
    val categorySub: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("preselected")
    val preselected: Boolean?
)
