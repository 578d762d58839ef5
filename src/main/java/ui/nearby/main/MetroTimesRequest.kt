package ui.nearby.main

import app.config3.Result
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO

// Requests the waiting times of a metro station.

suspend fun NearbyPresenter.metroTimesRequest(stationCode: String): Result<List<MetroTimeLineBO>> {
    // The station code is passed through as given; the caller handles failures.
    return linesUseCase.getMetroStationWaitingTimes(stationCode)
}
