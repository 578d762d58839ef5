/*
 * Lists operation kinds for remote logs, mixing HTTP verbs with screen navigation.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmobilitatRemoteLogOperationType {
    GET,
    POST,
    PUT,
    DELETE,
    SCREEN_NAVIGATION
}
