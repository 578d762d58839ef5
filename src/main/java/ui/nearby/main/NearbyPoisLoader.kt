/*
 * Awaits tourist categories and places, then nearby POIs, and stores them on the presenter.
 * Tourist data is replaced only when both results are Success, so a null or failed deferred keeps
 * earlier values. Successful POIs go to loadMarkerOptions; otherwise the loading state is reset.
 * afterDetailsLoaded runs last whenever afterDetails is true.
 */
package ui.nearby.main

import android.content.Context
import app.config3.Result
import app.transit.PoiItem
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import kotlinx.coroutines.Deferred

/*
 * Nearby Presenter
 */

// Loads more specific nearby places of interest and updates the UI.
 suspend fun NearbyPresenter.nearbyPoisLoader(
    touristsCategoriesDef: Deferred<Result<List<GalleViaInfoPoiCategoryBO>>>?,
    touristsPlacesDef: Deferred<Result<List<PoiItem>>>?,
    poisDef: Deferred<Result<List<NearbyPoiBO>>>,
    context: Context,
    afterDetails: Boolean
) {
    val touristsCategories = touristsCategoriesDef?.await()
    
    val touristsPlaces = touristsPlacesDef?.await()

    if (touristsCategories is Result.Success && touristsPlaces is Result.Success) {
        this.galleViaInfo = touristsCategories.data
        this.touristLocations = touristsPlaces.data
    }

    val nearbyPois = poisDef.await()

    if (nearbyPois is Result.Success) {
        this.nearbyLocations.clear()
        this.nearbyLocations = nearbyPois.data as ArrayList<NearbyPoiBO>
        // The markers get their own copy, not the nearbyLocations list itself.
        val markerOpts = ArrayList(this.nearbyLocations)

        this.loadMarkerOptions(markerOpts, context)
    } else {

        this.resetLoadingState()
    }

    if (afterDetails) {
        this.afterDetailsLoaded()
    }

}
