/*
 * Carries a numeric status, its description and a validity flag as a serializable value.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AtiuBO(
    val status: Int,
    val statusDescription: String,
    val isValid: Boolean,
) : Serializable
