/*
 * Converts itinerary models to DTOs and back around TripPlanRepository, which stores and returns
 * the saved places.
 */
package app.places2

import itinerary.ItineraryModel
import app.mappers.toDtoList
import app.mappers.toModelList
import app.payment.port.TripPlanRepository

class PlacesUseCaseImpl(private val placesRepository: TripPlanRepository) :
    PlacesUseCase {

    override suspend fun saveSavedPlaces(list: ArrayList<ItineraryModel>) {
        // Maps the whole list with toDtoList, then hands it to saveTripPlan in a single call.
        val dtoList = list.toDtoList()
        placesRepository.saveTripPlan(dtoList)
    }

    override suspend fun getSavedPlaces(): List<ItineraryModel> {
        // The repository's trip plans are converted back to models with toModelList.
        val dtoList = placesRepository.getTripPlans()
        return dtoList.toModelList()
    }
}
