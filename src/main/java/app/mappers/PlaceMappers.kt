package app.mappers

import app.model.Place
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import itinerary.ItineraryModel
import placemapper.toPlaceEntity

/** Saved places as the places store keeps them: the alias is the stored name. */
fun List<ItineraryModel>.toDtoList(): ArrayList<Place> = mapTo(ArrayList()) { it.toPlaceEntity() }

fun List<Place>?.toModelList(): List<ItineraryModel> = orEmpty().map { place ->
    ItineraryModel(place.getId(), place.getName().orEmpty(), null,
        place.getLocation()?.let { LocationBO.create(it.latitude, it.longitude) }).apply {
        name = place.getName().orEmpty()
        address = place.getAddress().orEmpty()
    }
}
