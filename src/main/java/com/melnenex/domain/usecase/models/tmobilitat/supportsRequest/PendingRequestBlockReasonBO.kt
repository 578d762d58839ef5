/*
 * Fixed set of six reasons for a block, with no data or logic attached.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class PendingRequestBlockReasonBO {
	FIRST_EMISSION,
	INCIDENT,
	EXCHANGE,
	DUPLICATION_FOR_DETERIORATED,
	DUPLICATION_FOR_LOSE_OR_ROBBERY,
	FAILED_SHIPMENT
}
