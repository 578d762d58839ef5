/*
 * Suspending contract to store and load saved places as itinerary models.
 */
package app.places2

import itinerary.ItineraryModel

interface PlacesUseCase {
    suspend fun saveSavedPlaces(list: ArrayList<ItineraryModel>)
    suspend fun getSavedPlaces(): List<ItineraryModel>
}
