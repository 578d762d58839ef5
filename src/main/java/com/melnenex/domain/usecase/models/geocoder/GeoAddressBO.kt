/*
 * Holds a geocoded address as a LocationBO plus its text parts; only location is a var, so it
 * alone can be reassigned after construction.
 */
package com.melnenex.domain.usecase.models.geocoder

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

@Keep
data class GeoAddressBO(
        var location: LocationBO,
        val address: String,
        val number: String,
        val city: String,
        val country: String,
        val postalCode: String,
        val province: String
)
