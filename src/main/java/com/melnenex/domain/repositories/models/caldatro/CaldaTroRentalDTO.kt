/*
 * Holds one rental record: codes for client, product, vehicle and service, start and end places,
 * times, distance, price and a validation status. Only client code, product code and creation time
 * are non-null; every other field may be absent.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import app.validation.ValidationState
import java.util.Date

@Keep
data class CaldaTroRentalDTO(
    val rentalCode: String?,
    val clientCode: String,
    val productCode: String,
    val startDate: Date?,
    val endDate: Date?,
    val dateTimeCreated: Date,
    val startPlace: String?,
    val startPlaceStation: String?,
    val startPlaceMunicipality: String?,
    val endPlace: String?,
    val endPlaceStation: String?,
    val endPlaceMunicipality: String?,
    val vehicleCode: String?,
    val maasServiceCode: String?,
    val subscriptionCode: String?,
    val distance: Double?,
    val pricing: Double?,
    val status: ValidationState?,
    val externalRentalCode: String?,
    val breakPause: Boolean?
)
