/*
 * Immutable value pairing a route's numeric id with its name.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class RoutesAffectedDTO(
    val id: Int,
    val routeName: String
)
