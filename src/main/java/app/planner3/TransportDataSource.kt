package app.planner3

import app.config3.Result
import itinerary.ItineraryModel
import itinerary.PlaceItem
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO

public interface TransportDataSource {

    /**
     * Carries out a query for places matching the [query] string.
     * Returns a [Result] object containing the list of places found.
     */
    suspend fun searchStops(query: String?): Result<List<PlaceItem>>

    /**
     * Returns the planned itineraries.
     */
    fun getPlanItineraries(): List<ItineraryModel>

    fun setSelectedItinerary(place: ItineraryModel)

    /**
     * Plans a single itinerary to the given place, with success or failure wrapped in Result.
     */
    suspend fun planItinerary(placeItem: PlaceItem): Result<ItineraryModel>

    /**
     * Entries in the returned list may be null.
     */
    fun getPlacesOrders(): List<PlacesOrderBO>?
}
