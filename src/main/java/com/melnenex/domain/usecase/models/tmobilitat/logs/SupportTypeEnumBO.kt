/*
 * Pairs four support kinds with a type string.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class SupportTypeEnumBO(val type:String) {
    WUS("WUS"),
    NTIU("NTIU"),
    /**
     * SUBSCRIPTION and PAYMENT share one type value, so a lookup by type cannot tell them apart.
     */
    SUBSCRIPTION(""),
    PAYMENT("")
}
