/*
 * Pairs a list of rental records with a total count that is stored separately from the list.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentalResponseDTO(
    val rentals: List<CaldaTroRentalDTO>,
    val total: Int,
)
