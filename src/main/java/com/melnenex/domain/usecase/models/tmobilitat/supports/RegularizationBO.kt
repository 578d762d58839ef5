/*
 * Wraps one integer balance; equality and copy act on it alone.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RegularizationBO (
    val balance: Int
) : Serializable
