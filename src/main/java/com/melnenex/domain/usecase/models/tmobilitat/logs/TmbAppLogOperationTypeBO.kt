/*
 * Same values as LogOperationTypeBO plus READ_CARD and WRITE_CARD, used for
 * AppLogBO.operationType.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmbAppLogOperationTypeBO {
    GET, POST, PUT, DELETE,
    UPDATE, SEND, RECEIVED,
    ACTIVATE_NFC_CARD,
    ACTIVATE_INSTANCE,
    READ_CARD,
    WRITE_CARD
}
