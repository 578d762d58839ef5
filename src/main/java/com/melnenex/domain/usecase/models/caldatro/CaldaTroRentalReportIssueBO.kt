/*
 * Serializable wrapper for a replaceable list of issue detail entries.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CaldaTroRentalReportIssueBO(var problems: List<CaldaTroRentalReportIssueDetailBO>) : Serializable
