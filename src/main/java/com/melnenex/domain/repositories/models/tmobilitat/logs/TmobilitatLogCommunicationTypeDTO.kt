/*
 * Lists the channels a logged exchange can go through, such as backend, app-to-app or NFC card.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmobilitatLogCommunicationTypeDTO {
    BACKEND, APP_TO_APP, NFC_CARD, BROADCAST, ADD_ON_PAYMENT
}
