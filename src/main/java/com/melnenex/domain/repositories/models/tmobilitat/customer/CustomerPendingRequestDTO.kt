/*
 * Describes a customer's pending request with its status, type, registration date and description.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.PendingRequestStatusDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.PendingRequestTypeDTO

import java.util.Date

/**
 * Every property is nullable, so callers must handle absent values.
 */
@Keep
data class CustomerPendingRequestDTO(
    val requestId: String?,
    val customerId: String?,
    val status: PendingRequestStatusDTO?,
    val type: PendingRequestTypeDTO?,
    val registrationDate: Date?,
    val description: String?
)
