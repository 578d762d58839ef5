package app.places2

import app.itinerary.ItineraryModel

/**
 * Stores and reads itinerary models kept as saved places.
 */
interface PlacesUseCase {
    suspend fun saveSavedPlaces(list: ArrayList<ItineraryModel>)
    suspend fun getSavedPlaces(): List<ItineraryModel>
}
