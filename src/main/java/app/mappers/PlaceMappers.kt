package app.mappers

import app.geojson.Position
import app.model.Place
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import itinerary.ItineraryModel

/** Saved places as the places store keeps them: the alias is the stored name. */
fun List<ItineraryModel>.toDtoList(): ArrayList<Place> = mapTo(ArrayList()) {
    Place(it.id, it.alias, it.address, it.location?.let { location -> Position(location.longitude, location.latitude) })
}

fun List<Place>?.toModelList(): List<ItineraryModel> = orEmpty().map { place ->
    ItineraryModel(place.getId(), place.getName().orEmpty(), null,
        place.getLocation()?.let { LocationBO.create(it.latitude, it.longitude) }).apply {
        name = place.getName().orEmpty()
        address = place.getAddress().orEmpty()
    }
}
