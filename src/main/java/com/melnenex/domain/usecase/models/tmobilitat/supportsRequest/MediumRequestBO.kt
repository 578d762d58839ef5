/*
 * Pairs an optional request id and format with a required status.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class MediumRequestBO(
	val requestId: Int?,
	val requestStatus: PendingRequestStatusBO,
	val format: String?
)
