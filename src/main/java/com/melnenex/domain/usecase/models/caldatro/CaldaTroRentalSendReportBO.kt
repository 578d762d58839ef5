/*
 * Mutable data holder grouping a category code, rental and bike codes, a station code and a
 * message.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentalSendReportBO(
    var categoryCode: Int,
    var rentalCode: String,
    var bikeCode: Int,
    var stationCode: String,
    var message: String
)
