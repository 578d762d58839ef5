/*
 * Channel a TMobilitatLogBO request went through, held in communicationType.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class LogCommunicationTypeBO {
    BACKEND, APP_TO_APP,
    NFC_CARD, BROADCAST,
    ADD_ON_PAYMENT
}
