/*
 * Gathers booking availability for a service date: available items, trips and totals, a deadline
 * and an optional error.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.util.Date

/**
 * Only availabilityType and routeType are required; every other field may be null.
 */
@Keep
data class BookingsAvailableBO(
    val availabilityType: AvailabilityTypeBO,
    val deadlineBookingTime: Date?,
    val error: BookingAvailableErrorBO?,
    val itemsAvailable: List<ItemsAvailableBO>?,
    val minHoursRoundTrip: Int?,
    val serviceDate: Date?,
    val totalAvailable: Int?,
    val tripsAvailable: List<TripsAvailableBO>?,
    val routeType: RouteTypeBO,
)
