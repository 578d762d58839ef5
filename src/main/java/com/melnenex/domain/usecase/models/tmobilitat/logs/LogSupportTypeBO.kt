/*
 * Support kinds for TMobilitatLogBO; NONE has no counterpart in SupportTypeEnumBO.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class LogSupportTypeBO {
    WUS,
    NTIU,
    SUBSCRIPTION,
    PAYMENT,
    NONE
}
