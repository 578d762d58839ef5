/*
 * Contract for turning a latitude and longitude into an ItineraryModel, or null.
 */
package geo

import itinerary.ItineraryModel

interface ReverseLookup {
    fun reverseGeocode(lat: Double, lng: Double): ItineraryModel?
}
