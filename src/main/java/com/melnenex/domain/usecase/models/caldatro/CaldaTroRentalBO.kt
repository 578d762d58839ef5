/*
 * Serializable, immutable record of one rental; dates, both rental codes and the pause flag may be
 * null, and every other field must be given.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import app.validation2.ValidityStatus
import java.io.Serializable
import java.util.Date

@Keep
data class CaldaTroRentalBO(
    val startDate: Date?,
    val endDate: Date?,
    val startPlace: String,
    val startPlaceStation: String,
    val endPlace: String,
    val endPlaceStation: String,
    val pricing: Double,
    val vehicleCode: String,
    val rentalCode: String?,
    val status: ValidityStatus,
    val externalRentalCode: String?,
    val breakPause: Boolean?
) : Serializable
