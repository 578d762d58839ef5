package ui.nearby.main

import app.config3.Result
import app.nearby3.NearbyPoiUtils
import app.transit.PoiItem
import app.transit.GalleViaInfo
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBrasalioBusStopDetailBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class NearbyPresenter {

    private class BusDetailsLoader(
        private val redBusDeferred: Deferred<Result<GalleViaInfo?>>?,
        private val blueBusDeferred: Deferred<Result<GalleViaInfo?>>?,
        private val presenter: NearbyPresenter,
        private val poi: NearbyPoiBO,
    ) {
        /**
         * A null deferred gives a null result, which is skipped like a failure. Routes are stored
         * before the stop searches begin.
         */
        suspend fun CoroutineScope.load() {
            val redBusResult = redBusDeferred?.await()
            val blueBusResult = blueBusDeferred?.await()

            if (redBusResult is Result.Success) {
                presenter.setRedBusRoute(redBusResult.value)
            }
            if (blueBusResult is Result.Success) {
                presenter.setBlueBusRoute(blueBusResult.value)
            }

            // Both stop searches run concurrently in this scope, and both are awaited before a
            // detail is built.
            val redStopDeferred = async {
                RedStopSearch(presenter, poi).invoke()
            }
            val blueStopDeferred = async {
                BlueStopSearch(presenter, poi).invoke()
            }

            val redStop = redStopDeferred.await()
            val blueStop = blueStopDeferred.await()

            // The red route's stop takes precedence over the blue route's one
            val detail = when {
                redStop != null -> {
                    val route = presenter.getRedBusRouteValue()!!
                    NearbyBrasalioBusStopDetailBO(
                        poi,
                        redStop,
                        route.title.orEmpty(),
                        route.schedule.orEmpty(),
                    )
                }
                blueStop != null -> {
                    val route = presenter.getBlueBusRoute()!!
                    NearbyBrasalioBusStopDetailBO(
                        poi,
                        blueStop,
                        route.title.orEmpty(),
                        route.schedule.orEmpty(),
                    )
                }
                else -> null
            }
            presenter.setBrasalioBusStopDetail(detail)

            // This is true only when a detail was built. The live value and the category are
            // posted only then; otherwise the loading state is reset.
            val bookmarkLiveData = presenter.getBrasalioBusStopDetail()?.let {
                presenter.getBrasalioBusStopDetailLive().value = it
                presenter.postPoiCategory(NearbyPoiUtils.toCategory(poi))
                true
            } ?: false

            if (!bookmarkLiveData) {
                presenter.resetLoadingState()
            }

            // Runs whether or not any stop was found.
            presenter.afterDetailsLoaded()
        }
    }

    private class TouristPlacesFetcher(
        private val presenter: NearbyPresenter,
    ) {
        suspend operator fun invoke(): Result<List<PoiItem>> {
            return presenter.getGalleViaUseCase().loadPois()
        }
    }

    private class PoiGroupSearcher(
        private val deferred: Deferred<Result<List<NearbyPoiBO>>>,
        private val presenter: NearbyPresenter,
        private val code: String,
        private val transitNamespace: NearbyTransitNamespaceBO,
    ) {
        suspend operator fun invoke() {
            val result = deferred.await()
            if (result is Result.Success) {
                // Both code and namespace must match, and the first match wins. With no match, or
                // a failed result, nothing is opened or cleared.
                val fetchedPoi = result.value.find { it.code == code && it.transitNamespace == transitNamespace }
                if (fetchedPoi != null) {
                    // The icon is taken from the selected poi, or left empty when none is
                    // selected.
                    fetchedPoi.iconUrl = presenter.getSelectedPoi2()?.iconUrl.orEmpty()
                    when (NearbyPoiUtils.toCategory(fetchedPoi)) {
                        NearByPoiCategoryBO.BUS_STOP -> presenter.openBusStopBridge(fetchedPoi)
                        NearByPoiCategoryBO.METRO_STATION -> presenter.openMetroStationBridge(fetchedPoi)
                        NearByPoiCategoryBO.FGC_STATION,
                        NearByPoiCategoryBO.TRAM,
                        NearByPoiCategoryBO.RODALIES,
                        -> presenter.openRailStation(fetchedPoi)
                        NearByPoiCategoryBO.GENERIC -> {
                            // A stations group without fill info falls through to the category
                            // post, unless it is an access element.
                            if (fetchedPoi.elementType == NearbyElementTypeBO.STATIONS_GROUP && NearbyPoiUtils.hasFillInfo(fetchedPoi)) {
                                presenter.openStationsGroup(fetchedPoi)
                            } else if (fetchedPoi.elementType != NearbyElementTypeBO.ACCESS &&
                                fetchedPoi.elementType != NearbyElementTypeBO.PHYSICAL_ACCESS
                            ) {
                                presenter.postPoiCategory(NearbyPoiUtils.toCategory(fetchedPoi))
                            }
                        }
                        else -> Unit
                    }
                    // Details and route are cleared for every matched poi, whatever its category.
                    presenter.showPoiDetails(null)
                    presenter.showRoute(null)
                }
            }
        }
    }

}
