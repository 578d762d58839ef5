package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Prefix TMobilitat code returns with a description of the code.
 *
 * @param code the prefix code identifier.
 * @param value the prefix description value.
 */
@Keep
data class PrefixTmobilitatBO(
    val code: String,
    val value: String
) : Serializable
