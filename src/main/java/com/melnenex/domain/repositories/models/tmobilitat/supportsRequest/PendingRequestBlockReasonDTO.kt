/*
 * Defines six block reasons, from first emission through the duplication cases to failed shipment.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class PendingRequestBlockReasonDTO {
    FIRST_EMISSION,
    INCIDENT,
    EXCHANGE,
    DUPLICATION_FOR_DETERIORATED,
    DUPLICATION_FOR_LOSE_OR_ROBBERY,
    FAILED_SHIPMENT
}
