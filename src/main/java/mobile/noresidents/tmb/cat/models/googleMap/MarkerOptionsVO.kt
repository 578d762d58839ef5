/*
 * Pairs a map marker's options with its nearby point; selected is a mutable constructor property,
 * so toggling it changes equals and hashCode.
 */
package mobile.noresidents.tmb.cat.models.googleMap

import com.google.android.gms.maps.model.MarkerOptions

import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO

import androidx.annotation.Keep

@Keep
data class MarkerOptionsVO(val markerOptions: MarkerOptions,
                           val poi: NearbyPoiBO,
                           var selected: Boolean = false) {
    val isTouristPlace
        get() = poi.elementType == NearbyElementTypeBO.POIS_TURISTICS

    /**
     * Any type other than POIS_TURISTICS counts, so isTouristPlace and isTransport are never both
     * true.
     */
    val isTransport
        get() = poi.elementType != NearbyElementTypeBO.POIS_TURISTICS
}
