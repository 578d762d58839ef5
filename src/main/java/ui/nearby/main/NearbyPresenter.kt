package ui.nearby.main

import app.config3.Result
import app.transit.GalleViaInfo
import app.transit.StopBO
import app.transit.journeysOfTrackOneAndTwo
import app.transit.stationsByCode
import app.nearby3.NearbyPoiUtils
import app.routes.findRouteByCodeIn
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import kotlinx.coroutines.withContext

internal class TransfersFetcher(
    private val presenter: NearbyPresenter,
    private val namespace: NearbyTransitNamespaceBO,
    private val label: String
) {
  suspend fun fetch(): Result<List<CoreStopTransferBO>> =
      presenter.linesUseCase.getCoreStopTransfers(
          namespace.value,
          NearbyPoiUtils.stopOrStationType(namespace),
          label,
          CoreLineTransferRequestModeBO.FULL.value
      )
}

internal class TrainTimesFetcher(
    private val presenter: NearbyPresenter,
    private val station: NearbyStationDetailBO
) {
  suspend fun fetch(): Result<List<TrainTimeBO>> =
      presenter.linesUseCase.getTransitWaitingTimes(station.transitNamespace.value, station.code)
}

internal class TrainTimesLoader(
    private val presenter: NearbyPresenter,
    private val withLoading: Boolean,
    private val station: NearbyStationDetailBO
) {
  suspend fun load() {
    if (withLoading) presenter.clearMapOverlay()
    // The request runs on presenter.dispatcher; results go out through postValue, which LiveData
    // accepts from any thread.
    val result = withContext(presenter.dispatcher) {
      TrainTimesFetcher(presenter, station).fetch()
    }
    when (result) {
      is Result.Success -> {
        presenter.stationDetail?.stationWaitingTimes = result.data
        // Requires presenter.stationDetail to be set before load runs; the safe call above only
        // skips the assignment.
        presenter.stationDetailLive.postValue(presenter.stationDetail!!)
      }
      is Result.GenericError,
      is Result.Idle -> {
        // On failure or idle no times are posted; the transfers section is shown instead.
        presenter.transfersVisibleLive.postValue(true)
      }
    }
    // Runs on success and failure alike, so each clearMapOverlay call above is always paired with
    // this one.
    if (withLoading) presenter.afterDetailsLoaded()
  }
}

internal class StationTimesLoader(
    private val presenter: NearbyPresenter,
    private val withLoading: Boolean
) {
  suspend fun load() {
    if (withLoading) presenter.clearMapOverlay()
    val station = presenter.metroStationDetail
    // Without a metro station no request is made, but the loading state is still closed below.
    if (station != null) {
      val code = station.code
      val result = withContext(presenter.dispatcher) {
        metroTimesRequest(presenter, code)
      }
      when (result) {
        is Result.Success -> {
          // Keep only stations that have at least one journey with upcoming trains
          val trains = result.data.map {
            it.copy(stations = it.stations.filter { station ->
              station.metroTimeJourneys.any { journey -> journey.nextTrains?.isNotEmpty() == true }
            }.takeIf { filtered -> filtered.isNotEmpty() } ?: emptyList())
          }.flatMap {
            // Keeps only the stations matching this code, across every line in the result.
            it.stationsByCode(code)
          }
          val journeys = trains.journeysOfTrackOneAndTwo()
          station.metroStationWaitingTimes = journeys
          presenter.metroStationDetailLive.postValue(station)
        }
        is Result.GenericError,
        is Result.Idle -> {
          // Errors here are reported through routeErrorLive, not transfersVisibleLive as for train
          // times.
          presenter.routeErrorLive.postValue(true)
        }
      }
    }
    if (withLoading) presenter.afterDetailsLoaded()
  }
}

internal class FunicularStationFetcher(
    private val presenter: NearbyPresenter
) {
  suspend fun fetch(): Result<GalleViaInfo> =
      presenter.galleViaUseCase.getFunicularInfo()
}

internal class BlueStopSearch(
    private val presenter: NearbyPresenter,
    private val poi: NearbyPoiBO
) {
  fun search(): StopBO? {
    // Returns null while blueBusRoute is null.
    return presenter.blueBusRoute?.findRouteByCodeIn(poi.code)
  }
}

internal class RedStopSearch(
    private val presenter: NearbyPresenter,
    private val poi: NearbyPoiBO
) {
  fun search(): StopBO? {
    return presenter.redBusRoute?.findRouteByCodeIn(poi.code)
  }
}
