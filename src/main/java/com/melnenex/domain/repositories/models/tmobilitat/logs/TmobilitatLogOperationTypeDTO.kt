/*
 * Uses the same operation names as TmbAppLogOperationTypeDTO, except READ_CARD and WRITE_CARD.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmobilitatLogOperationTypeDTO {
    GET,
    POST,
    PUT,
    DELETE,
    UPDATE,
    SEND,
    RECEIVED,
    ACTIVATE_NFC_CARD,
    ACTIVATE_INSTANCE
}
