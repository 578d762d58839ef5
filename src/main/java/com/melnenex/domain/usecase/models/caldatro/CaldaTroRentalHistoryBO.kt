/*
 * One page of rental history, where hasNextPage tells whether more pages follow.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CaldaTroRentalHistoryBO(
    val hasNextPage: Boolean,
    val historyEvents: List<CaldaTroRentalBO>
) : Serializable
