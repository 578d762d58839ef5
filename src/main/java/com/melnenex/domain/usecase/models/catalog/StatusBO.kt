/*
 * Two-state status that StatusSaleChannelBO attaches to each sale channel.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
enum class StatusBO {
    OPEN, CLOSED
}
