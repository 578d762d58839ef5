package ui.nearby.main

import app.config3.Result
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import kotlinx.coroutines.withContext

/*
 * Nearby Presenter
 */

// Refresh the alert (suspending version of busAlerts)

suspend fun NearbyPresenter.busAlertsUpdate(busStop: NearbyBusStopDetailBO, stage: Int) {
    // Anything other than a bus stop skips the alterations request and only signals
    // stationAlerts.
    if (busStop.isBusStop) {
        val res = withContext(dispatcher){
            busUseCase.getBusAlterationsForStop(stage)
        }

        // Result kinds besides Success, Idle and GenericError change neither live value.
        if (res is Result.Success) {
            busStop.stopAlerts = res.data
            getBusStopDetail().value = busStop
        } else if (res is Result.Idle || res is Result.GenericError) {
            stationAlerts.value = true
        }
    } else {
        stationAlerts.value = true
    }
}
