package app.transit

import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import java.io.Serializable

/**
 * A tourist point of interest of the sightseeing bus network. Coordinates arrive as text.
 */
data class PoiItem(
    val id: String,
    val address: String?,
    val categories: List<GalleViaInfoPoiCategoryBO>?,
    val images: List<String>?,
    val introText: String?,
    val mapCoordsLat: String?,
    val mapCoordsLong: String?,
    val presentation: String?,
    val title: String?,
    val web: String?,
    var isChecked: Boolean?
) : Serializable {
    /** Kilometres from the user, set by the near-me list once a location is known. */
    var distance: Double? = null
    val latitude: String? get() = mapCoordsLat
    val longitude: String? get() = mapCoordsLong
}
