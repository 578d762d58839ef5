/*
 * Defines three block types, told apart by who blocks: customer, agent or system.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class PendingRequestBlockTypeDTO {
    BLOCK_BY_CUSTOMER,
    BLOCK_BY_AGENT,
    BLOCK_BY_SYSTEM
}
