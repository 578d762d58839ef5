package app.nearby.mapping

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import itinerary.ItineraryModel

/**
 * Mapea [NearbyPoiBO] (domain) a [ItineraryModel].
 */
fun NearbyPoiBO.toMapPoint(): ItineraryModel {
    // Only name, address and coordinates are copied; other ItineraryModel fields keep their
    // defaults.
    val model = ItineraryModel()
    model.name = name
    model.address = address
    model.location = LocationBO(latitude, longitude)
    return model
}

/** The mapping in the form its callers use: NearbyPoiMapper.toMapPoint(poi). */
object NearbyPoiMapper {
    fun toMapPoint(poi: NearbyPoiBO): ItineraryModel = poi.toMapPoint()
}
