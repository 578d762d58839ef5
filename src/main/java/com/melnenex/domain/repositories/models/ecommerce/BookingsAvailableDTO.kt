/*
 * Reports booking availability with its type, total, optional deadline, error, route type and
 * lists of items and trips.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

/**
 * Only availabilityType and totalAvailable must be set.
 */
@Keep
data class BookingsAvailableDTO(
    val availabilityType: AvailabilityTypeDTO,
    val deadlineBookingTime: Date?,
    val error: BookingAvailableErrorDTO?,
    val itemsAvailable: List<ItemsAvailableDTO>?,
    val minHoursRoundTrip: Int?,
    val routeType: RouteTypeDTO?,
    val serviceDate: Date?,
    val totalAvailable: Int,
    val tripsAvailable: List<TripsAvailableDTO>?
)
