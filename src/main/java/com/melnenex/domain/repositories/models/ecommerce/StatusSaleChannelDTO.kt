/*
 * Reports whether one sale channel is open or closed, with an optional list of messages that may
 * be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class StatusSaleChannelDTO(
        val status: Status,
        val saleChannelCode: String,
        val messages: List<LanguageSaleChannelDTO>?
) {

    /**
     * Annotated separately because Status compiles to its own nested class.
     */
    @Keep
    enum class Status {
        OPEN,
        CLOSED
    }

}
