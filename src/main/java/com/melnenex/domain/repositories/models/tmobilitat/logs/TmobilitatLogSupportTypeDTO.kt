/*
 * Lists support kinds for log entries; NONE marks an entry that has none.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmobilitatLogSupportTypeDTO {
    WUS, NTIU, SUBSCRIPTION, PAYMENT, NONE
}
