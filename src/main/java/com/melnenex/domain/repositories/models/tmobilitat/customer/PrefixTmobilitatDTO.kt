/*
 * Holds a prefix entry as two non-null strings, code and value.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class PrefixTmobilitatDTO (
    val code: String,
    val value: String
)
