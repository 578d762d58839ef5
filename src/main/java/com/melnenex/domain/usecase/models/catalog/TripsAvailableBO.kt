/*
 * Describes one bookable trip by available quantity, start time, codes and trip type.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TripsAvailableBO (
    val quantityAvailable : Int,
    val startDatetime: Date,
    val tagCode: String? = null,
    val tripCode: String,
    val tripType: TripTypeBO,
    var description: String? = null ) {

    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy all ignore
     * it.
     */
    var arrivalDatetime: Date? = null
}
