/*
 * Holds a reservation's optional booking service code, its non-null label list and an optional
 * reservation type.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class ReservationInfoBO (val bookingServiceCode: String?,
                              val labels: List<LabelBO>,
                              val reservationType: ReservationTypeBO?)
