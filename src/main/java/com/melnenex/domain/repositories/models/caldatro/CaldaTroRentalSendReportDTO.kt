/*
 * Bundles a report message with the category, rental, bike and station codes it concerns, all of
 * which can be reassigned after construction.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentalSendReportDTO(
    var categoryCode: Int,
    var rentalCode: String,
    var bikeCode: Int,
    var stationCode: String,
    var message: String
)
