/*
 * Operations for TMobilitatLogBO: HTTP methods plus update, send, receive and activation steps.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class LogOperationTypeBO {
    GET, POST, PUT, DELETE,
    UPDATE, SEND, RECEIVED,
    ACTIVATE_NFC_CARD,
    ACTIVATE_INSTANCE
}
