/*
 * Wraps a list of InstanceBO and compares it element by element.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PasseBO (
    val instances: List<InstanceBO>
) : Serializable
