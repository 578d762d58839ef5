/*
 * Lists the support kinds an app log entry can be tagged with.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class TmbAppLogSupportTypeDTO {
    WUS,
    NTIU,
    ECOMMERCE,
    TMOBILITAT
}
