/*
 * Carries one history record for a medium as an immutable value: codes, identifiers, labels and
 * three nullable dates, with no logic of its own.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep
import java.util.Date

@Keep
data class MediumHistoricItemBO(
        val locale: String,
        val agencyCode: String,
        val productCode: String,
        val operationType: String,
        val startDate: Date?,
        val endDate: Date?,
        val serialNumber: String,
        val serialId: String,
        val transactionId: String,
        val transactionNumber: String,
        val operationDate: Date?,
        val agency: String,
        val operation: String,
        val transaction: String,
        val description: String,
        val station: String,
        val area: String
)
