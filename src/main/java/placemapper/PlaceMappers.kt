package placemapper

import app.geojson.Position
import app.model.Place
import app.places.GooglePlacePredictionsDTO.GooglePlacePrediction
import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO
import itinerary.ItineraryModel
import itinerary.PlaceItem

/**
 * The stored order of places and routes; null entries are dropped.
 */
fun List<PlacesOrderDTO?>.toPlacesOrderBO(): List<PlacesOrderBO> =
    filterNotNull().map { PlacesOrderBO(it.id, it.type) }

/**
 * Place suggestions: the description as name, the main and secondary texts as title and subtitle.
 * A null list gives an empty one, and null entries are dropped.
 */
fun List<GooglePlacePrediction?>?.toListOfPlaceItems(): List<PlaceItem> =
    orEmpty().filterNotNull().map {
        PlaceItem(
            it.placeId,
            it.description,
            it.structuredFormatting?.mainText,
            it.structuredFormatting?.secondaryText
        )
    }

/**
 * Recently searched places as planner places, keeping id, name, address and location. A null list
 * gives an empty one, and null entries are dropped.
 */
fun List<Place?>?.toListOfItineraryModels(): List<ItineraryModel> =
    orEmpty().filterNotNull().map { place ->
        ItineraryModel().apply {
            id = place.getId()
            name = place.getName().orEmpty()
            address = place.getAddress().orEmpty()
            location = place.getLocation()?.let { LocationBO(it.latitude, it.longitude) }
        }
    }

/**
 * The planner place as a recent search to store: its id, name, address and location.
 */
fun ItineraryModel.toPlaceEntity(): Place =
    Place(id, name, address, location?.let { Position(it.longitude, it.latitude) })
