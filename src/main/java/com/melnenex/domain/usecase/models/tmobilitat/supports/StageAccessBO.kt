/*
 * Pairs optional entry and exit AccessBO values; either may be null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StageAccessBO (
    val entry: AccessBO?,
    val exit: AccessBO?
) : Serializable
