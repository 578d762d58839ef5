/*
 * Declares the suspend bus queries that BusUseCase implements: schedules, routes and stops looked
 * up by an Int id, and bus alerts either as a whole set or filtered to one stop.
 */
package app.gallevia

import app.config3.Result
import app.transit.BusAlert
import app.transit.BusDataBO
import app.transit.OpeningHours
import app.transit.ServiceGroup
import app.transit.TransitArrival

interface BusUseCaseApi {
    suspend fun getBusSchedule(id: Int): Result<List<OpeningHours>>

    suspend fun getBusRoutes(id: Int): Result<List<ServiceGroup>>

    suspend fun getBusStops(id: Int): Result<List<TransitArrival>>

    suspend fun getAllBusAlterations(): Result<BusDataBO>

    suspend fun getBusAlterationsForStop(stopId: Int): Result<List<BusAlert>>
}
