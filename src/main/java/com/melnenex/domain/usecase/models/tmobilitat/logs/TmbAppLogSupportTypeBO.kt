/*
 * Support kinds for AppLogBO.supportType; unlike LogSupportTypeBO it adds ECOMMERCE and TMOBILITAT
 * and lacks NONE.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmbAppLogSupportTypeBO {
    WUS,
    NTIU,
    ECOMMERCE,
    TMOBILITAT
}
