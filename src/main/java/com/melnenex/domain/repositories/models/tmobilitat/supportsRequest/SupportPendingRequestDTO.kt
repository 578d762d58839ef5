/*
 * Immutable record of one pending support request, holding its ids, status, type, block details,
 * text reasons and registration and update dates, all nullable, plus two integer title fields that
 * are always present.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep
import java.util.Date

@Keep
data class SupportPendingRequestDTO(
    val requestId: String?,
    val customerId: String?,
    val requestStatus: PendingRequestStatusDTO?,
    val requestType: PendingRequestTypeDTO?,
    val blockType: PendingRequestBlockTypeDTO?,
    val blockReason: PendingRequestBlockReasonDTO?,
    val blockDescription: String?,
    val registrationDate: Date?,
    val updateDate: Date?,
    val serialNumber: String?,
    val rejectionReason: String?,
    val description: String?,
    val titleCode: Int,
    val titleAgency: Int,
)
