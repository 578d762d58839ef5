/*
 * Describes one pending customer request: its IDs, status, type, registration date and
 * description. Every field is nullable, so callers must handle any of them being missing.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.tmobilitat.supportsRequest.PendingRequestStatusBO
import com.melnenex.domain.usecase.models.tmobilitat.supportsRequest.PendingRequestTypeBO
import java.util.Date

@Keep
data class CustomerPendingRequestBO(
    val requestId: String?,
    val customerId: String?,
    val status: PendingRequestStatusBO?,
    val type: PendingRequestTypeBO?,
    val registrationDate: Date?,
    val description: String?
)
