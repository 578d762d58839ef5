/*
 * Wraps a medium request with an optional type and classifies it by its format.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class PendingRequestBO(
	val requestType: PendingRequestTypeBO?,
	val mediumRequest: MediumRequestBO
) {
	/**
	 * Exact, case-sensitive match; a null format makes both checks false.
	 */
	val isDefaultCardRequest get() = (mediumRequest.format == "PVC_ATM_GENERIC")
	val isT16CardRequest get() = (mediumRequest.format == "PVC_ATM_T16")
}
