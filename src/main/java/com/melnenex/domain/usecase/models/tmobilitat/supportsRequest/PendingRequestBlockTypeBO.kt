/*
 * Fixed set of three sources a block can come from: customer, agent or system.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class PendingRequestBlockTypeBO {
	BLOCK_BY_CUSTOMER,
	BLOCK_BY_AGENT,
	BLOCK_BY_SYSTEM
}
