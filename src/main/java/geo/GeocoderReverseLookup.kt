/*
 * Reverse-geocodes a coordinate with Android's Geocoder and turns the first matching address into
 * an ItineraryModel; a missing address or any thrown exception yields null instead.
 */
package geo

import android.content.Context
import android.location.Geocoder
import itinerary.ItineraryModel
import location.toPlaceFromAddress

class GeocoderReverseLookup(
    private val context: Context
) : ReverseLookup {

    override fun reverseGeocode(lat: Double, lng: Double): ItineraryModel? {
        val geocoder = Geocoder(context)

        return try {
            val address = geocoder.getFromLocation(lat, lng, 1)
                ?.firstOrNull()
                ?: return null

            address.toPlaceFromAddress()
        } catch (ex: Exception) {
            null
        }
    }
}
