/*
 * Fixed set of four states that a medium request's requestStatus takes.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class PendingRequestStatusBO {
	PENDING,
	EXECUTING,
	VERIFIED,
	REFUSED
}
