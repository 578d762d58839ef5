/*
 * Serves trip-planner searches by combining a place prediction and details source with a store of
 * favorite and saved places. Searches and detail lookups are suspend calls that turn any
 * non-success ApiResult into GenericError. Reads and writes of stored places are plain synchronous
 * calls passed through mapper extensions. planItinerary looks up details by a PlaceItem's placeId,
 * and setSelectedItinerary writes to the same saved-place store that getPlanItineraries reads.
 */
package app.planner3

import app.ecommerce.api.ApiResult
import app.payment.port.FavoritePlacesRepository
import app.payment.port.KnowledgeRepository
import app.payment.port.MetroRepository
import app.payment.port.TransitApiSourceContract
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO
import location.toPlaceFromDetails
import placemapper.toListOfItineraryModels
import placemapper.toListOfPlaceItems
import placemapper.toPlaceEntity
import placemapper.toPlacesOrderBO
import itinerary.ItineraryModel
import itinerary.PlaceItem

/**
 * Implementation for [TransportDataSource].
 *
 */
class TripPlannerSearchUseCaseImpl(
    private val googlePlacesRepository: KnowledgeRepository,
    private val transitSearchRepository: TransitApiSourceContract,
    private val recentSearchesRepository: FavoritePlacesRepository,
    private val transitMetroRepository: MetroRepository
) : TransportDataSource {

    /**
     * Gives null, not an empty list, when the store returns no favorites, because the safe call
     * skips the mapper.
     */
    override fun getPlacesOrders(): List<PlacesOrderBO>? {
        return recentSearchesRepository.getFavoritePlaces()?.toPlacesOrderBO()
    }

    /**
     * Any response other than ApiResult.ApiResultSuccess becomes GenericError, so a failed search never
     * yields an empty list.
     */
    override suspend fun searchStops(query: String?): app.config3.Result<List<PlaceItem>> {
        // A null query is sent as an empty string instead of short-circuiting the search.
        val searchResponse = googlePlacesRepository.getPlacePredictions(query.orEmpty())
        return if (searchResponse is ApiResult.ApiResultSuccess) {
            app.config3.Result.Success(searchResponse.data.toListOfPlaceItems())
        } else {
            app.config3.Result.GenericError()
        }
    }

    override fun getPlanItineraries(): List<ItineraryModel> {
        // Unlike getPlacesOrders, the saved-place read is mapped without a null check.
        return recentSearchesRepository.getSavedPlaces().toListOfItineraryModels()
    }

    override fun setSelectedItinerary(place: ItineraryModel) {
        // The itinerary is converted to a place entity before saving.
        recentSearchesRepository.savePlace(place.toPlaceEntity())
    }

    override suspend fun planItinerary(placeItem: PlaceItem): app.config3.Result<ItineraryModel> {
        // A missing placeId gives GenericError without a details request, the same result as a
        // failed lookup.
        placeItem.placeId?.let {
            val searchResponse =
                googlePlacesRepository.getPlaceDetails(it)
            return if (searchResponse is ApiResult.ApiResultSuccess) {
                // The details response is merged into the given PlaceItem rather than building an
                // itinerary from the response alone.
                app.config3.Result.Success(placeItem.toPlaceFromDetails(searchResponse.data))
            } else {
                app.config3.Result.GenericError()
            }
        } ?: return app.config3.Result.GenericError()
    }
}
