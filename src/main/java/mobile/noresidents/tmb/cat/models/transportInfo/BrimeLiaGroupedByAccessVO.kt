/*
 * Holds one access point's data as parallel lists (names, adapted identifiers, line codes and
 * names, lift counts, colours) plus a location, together with mutable Google Maps marker state,
 * two bitmaps and a selection flag. The two computed properties read only the lists: adaptation is
 * judged from the first adapted identifier, elevators from the last lift count.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import android.view.View
import androidx.annotation.Keep
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaAdaptedTypesBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

@Keep
data class BrimeLiaGroupedByAccessVO(var id: String?,
                                          var adapted: List<String>,
                                          var name: List<String>,
                                          var location: LocationBO?,
                                          var lineCode: List<Int>,
                                          var lineName: List<String>,
                                          val liftsNumber: List<Int>,
                                          val lineDescription: List<String>,
                                          val lineColor: List<Int>,
                                          val textColor: List<Int>,
                                          var markerOptions: MarkerOptions?=null,
                                          var marker: Marker? = null,
                                          var normalBitmap: BitmapDescriptor? = null,
                                          var bigBitmap: BitmapDescriptor? = null,
                                          var selected: Boolean = false,
                                          var view: View? = null): Serializable {

    /**
     * Resolves only the first adapted identifier through BrimeLiaAdaptedTypesBO.fromIdentifier, so
     * an empty adapted list yields false.
     */
    val isAdapted: Boolean
        get() = adapted.firstOrNull()?.let { BrimeLiaAdaptedTypesBO.fromIdentifier(it).isAdapted } ?: false

    /**
     * Reads only the last entry of liftsNumber, e.g. [0, 2] gives true and [2, 0] gives false; an
     * empty list makes last() throw NoSuchElementException.
     */
    val hasElevators: Boolean
        get() = liftsNumber.last() > 0
}
