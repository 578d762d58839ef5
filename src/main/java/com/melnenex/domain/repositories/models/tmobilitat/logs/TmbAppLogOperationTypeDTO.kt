/*
 * Names the operations an app log entry can record, from HTTP verbs to NFC and card actions.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmbAppLogOperationTypeDTO {
    GET,
    POST,
    PUT,
    DELETE,
    UPDATE,
    SEND,
    RECEIVED,
    ACTIVATE_NFC_CARD,
    ACTIVATE_INSTANCE,
    READ_CARD,
    WRITE_CARD
}
