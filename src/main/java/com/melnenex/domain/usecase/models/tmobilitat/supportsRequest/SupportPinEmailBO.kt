/*
 * Wraps a single email string in an immutable value object.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
data class SupportPinEmailBO(
    val email: String
)
