/*
 * Holds a registration's userId and date, both as non-null strings.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class RegistrationBO(
    val userId: String,
    val date: String
)
