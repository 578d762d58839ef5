/*
 * Bundles one pending support request: status, type, block fields and both dates may be null,
 * while the text and numeric fields may not.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep
import java.util.Date

@Keep
data class SupportPendingRequestBO(
    val requestId: String,
    val customerId: String,
    val requestStatus: PendingRequestStatusBO?,
    val requestType: PendingRequestTypeBO?,
    val blockType: PendingRequestBlockTypeBO?,
    val blockReason: PendingRequestBlockReasonBO?,
    val blockDescription: String,
    val registrationDate: Date?,
    val updateDate: Date?,
    val serialNumber: String,
    val rejectionReason: String,
    val description: String,
    val titleCode: Int,
    val titleAgency: Int
)
