package location

import android.location.Address
import app.places.GooglePlaceDetailsDTO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import itinerary.ItineraryModel
import itinerary.PlaceItem

/**
 * Maps an [Address] geocoded result to [ItineraryModel].
 * @return [ItineraryModel] MODEL to be used in the trip planner.
 */
internal fun Address.toPlaceFromAddress(): ItineraryModel {
    val itinerary = ItineraryModel()
    itinerary.location = LocationBO.create(this.latitude, this.longitude)
    val postalCode = this.postalCode
    val country = this.countryName
    val locality = this.locality
    val thoroughfareName = this.thoroughfare
    val subThoroughfareName = this.subThoroughfare

    // Tracks whether anything has been appended yet, so ", " goes only between parts and never in
    // front.
    var isEmptyAddress = true
    val sb = StringBuilder()
    // Parts are joined in the order street, number, postal code, locality, country, and null parts
    // are skipped. For example, "Main St", "12", null, "Springfield", null gives "Main St, 12,
    // Springfield".
    if (thoroughfareName != null) {
        isEmptyAddress = false
        sb.append(thoroughfareName)
    }
    if (subThoroughfareName != null) {
        if (!isEmptyAddress) sb.append(", ")
        isEmptyAddress = false
        sb.append(subThoroughfareName)
    }
    if (postalCode != null) {
        if (!isEmptyAddress) sb.append(", ")
        isEmptyAddress = false
        sb.append(postalCode)
    }
    if (locality != null) {
        if (!isEmptyAddress) sb.append(", ")
        isEmptyAddress = false
        sb.append(locality)
    }

    // Last part, so isEmptyAddress is no longer needed afterwards.
    if (country != null) {
        if (!isEmptyAddress) sb.append(", ")
        sb.append(country)
    }
    val formattedAddress = sb.toString()

    // Without a street, the name falls back to the whole formatted address. If every part is null,
    // both name and address are empty.
    itinerary.name = if (thoroughfareName != null) thoroughfareName else formattedAddress
    itinerary.address = formattedAddress

    return itinerary
}

/**
 * Maps a [PlaceItem] and its [GooglePlaceDetailsDTO] to [ItineraryModel].
 * @param details Detail of the place.
 * @return [ItineraryModel] MODEL to be used in the trip planner.
 */
internal fun PlaceItem.toPlaceFromDetails(details: GooglePlaceDetailsDTO): ItineraryModel {
    val itinerary = ItineraryModel()
    // A null name or address becomes an empty string. Coordinates are used as details returns
    // them.
    itinerary.name = this.name ?: ""
    itinerary.address = details.formattedAddress ?: ""
    itinerary.location = LocationBO.create(
        details.latitude,
        details.longitude
    )
    return itinerary
}
