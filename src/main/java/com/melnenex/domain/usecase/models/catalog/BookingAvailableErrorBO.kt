/*
 * Optional code and description, held as the nullable error of BookingsAvailableBO.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class BookingAvailableErrorBO(
    val code: Int?,
    val description: String?
)
