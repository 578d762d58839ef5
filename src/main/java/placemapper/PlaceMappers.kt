package placemapper

import app.geojson.Position
import app.mappers.toModelList
import app.model.Place
import app.places.GooglePlacePredictionsDTO
import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO
import itinerary.ItineraryModel
import itinerary.PlaceItem

/** The stored order of favourite places; missing entries are skipped. */
fun List<PlacesOrderDTO?>.toPlacesOrderBO(): List<PlacesOrderBO> = filterNotNull().map { PlacesOrderBO(it.id, it.type) }

/** Search suggestions as the places list shows them: the main text as name and title, the secondary text below. */
fun List<GooglePlacePredictionsDTO.GooglePlacePrediction?>?.toListOfPlaceItems(): List<PlaceItem> =
    orEmpty().filterNotNull().map {
        val main = it.structuredFormatting?.mainText ?: it.description
        PlaceItem(it.placeId, main, main, it.structuredFormatting?.secondaryText)
    }

fun List<Place?>?.toListOfItineraryModels(): List<ItineraryModel> = orEmpty().filterNotNull().toModelList()

/** A place as the places store keeps it: the alias is the stored name. */
fun ItineraryModel.toPlaceEntity(): Place =
    Place(id, alias, address, location?.let { Position(it.longitude, it.latitude) })
