/*
 * Immutable value with a numeric id and a route name; equality compares both.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class RoutesAlternativeDTO(
    val id: Int,
    val routeName: String
)
