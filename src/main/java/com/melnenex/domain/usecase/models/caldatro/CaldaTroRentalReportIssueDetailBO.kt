/*
 * Serializable issue entry whose fields may all be null; only preselected is mutable, so a
 * selection can change in place.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CaldaTroRentalReportIssueDetailBO(
        val categoryCode: Int?,
        val categoryMain: String?,
        val categorySub: String?,
        val description: String?,
        var preselected: Boolean?
) : Serializable
