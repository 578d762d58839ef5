/*
 * Support type constants whose type string equals each constant's own name, NONE included.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class SupportTypeEnum(val type: String) {
    WUS("WUS"),
    NTIU("NTIU"),
    SUBSCRIPTION("SUBSCRIPTION"),
    PAYMENT("PAYMENT"),
    NONE("NONE")
}
