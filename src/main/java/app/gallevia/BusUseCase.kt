/*
 * Turns the bus and alert repositories' ApiResult responses into Result values for bus data. Each
 * method starts with one repository fetch and runs a success through its mapper. Any other
 * ApiResult becomes a Result.GenericError that carries no detail. Routes and stops also get
 * per-label colour lookups from the same TransitRepository, and stops are then sorted by rank.
 * Both alert methods fetch the full alert set, and the per-stop one filters it afterwards.
 */
package app.gallevia

import app.config3.Result
import app.ecommerce.api.ApiResult
import app.language.LanguageManager
import app.payment.port.AlertRepository
import app.payment.port.BusTransitRepository
import app.payment.port.MetroRepository
import app.payment.port.TransitRepository
import app.transit.BusAlert
import app.transit.BusDataBO
import app.transit.OpeningHours
import app.transit.ServiceGroup
import app.transit.TransitArrival
import app.transit.mapper.BusAlertMapper
import app.transit.mapper.RouteMapper
import app.transit.mapper.RouteStopMapper
import app.transit.mapper.StopMapper

class BusUseCase(
    private val transitBusRepository: TransitRepository,
    private val transitMetroRepository: MetroRepository,
    private val transitLinesRepository: BusTransitRepository,
    private val alterationsRepository: AlertRepository,
    private val languageUseCase: LanguageManager
) : BusUseCaseApi {
    /**
     * Lines fetched for the id go straight through StopMapper.toStops, with no sorting or colour
     * lookup, unlike routes and stops.
     */
    override suspend fun getBusSchedule(id: Int): Result<List<OpeningHours>> {
        return when (val e = transitBusRepository.getTransitLines(id)) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(StopMapper.toStops(e.data))
            }

            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getBusRoutes(id: Int): Result<List<ServiceGroup>> {
        return when (val e = transitBusRepository.getTransitRoutes(id)) {
            is ApiResult.ApiResultSuccess -> {
                // Groups are sorted before the colour lookups. The lookups only set fields on
                // entries, so the returned list keeps the sorted order.
                val groups = ServiceGroup.sortGroups(RouteMapper.toRoutes(e.data))
                for (group in groups) {
                    // A group whose entries is null is skipped. An entry with a null label is
                    // looked up under an empty string, as the stops below are.
                    group.entries?.forEach { store ->
                        store.firstRank = transitBusRepository.getBusLineColor(store.label ?: "")
                        store.secondRank = transitBusRepository.getBusLineTextColor(store.label ?: "")
                    }
                }
                Result.Success(groups)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getBusStops(id: Int): Result<List<TransitArrival>> {
        return when (val e = transitBusRepository.getTransitStops(id)) {
            is ApiResult.ApiResultSuccess -> {
                val stops = RouteStopMapper.toRouteStops(e.data)
                // Each stop gets its line colour and text colour looked up by label, with a null
                // label treated as empty.
                stops.forEach {
                    it.firstRank = transitBusRepository.getBusLineColor(it.label ?: "")
                    it.secondRank = transitBusRepository.getBusLineTextColor(it.label ?: "")
                }
                // The ranks are set above before sorting, so sortByRank sees the looked-up values.
                // It works on a fresh ArrayList copy, leaving the mapper's list order as it was,
                // and that copy is what is returned.
                val sortedStops = ArrayList(stops)
                TransitArrival.sortByRank(sortedStops)
                Result.Success(sortedStops)
            }

            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getAllBusAlterations(): Result<BusDataBO> {
        return when (val e = alterationsRepository.getBusAlerts()) {
            is ApiResult.ApiResultSuccess -> {
                // The alert payload sits one level down, in e.data.data, and is mapped whole into
                // BusDataBO.
                val busData = BusAlertMapper.toBusData(e.data.data)
                Result.Success(busData)
            }

            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getBusAlterationsForStop(stopId: Int): Result<List<BusAlert>> {
        return when (val e = alterationsRepository.getBusAlerts()) {
            is ApiResult.ApiResultSuccess -> {
                val busData = BusAlertMapper.toBusData(e.data.data)
                // Each call refetches and remaps every alert, and stopId is applied only
                // afterwards, through getAlertsForCode.
                val alerts = busData.getAlertsForCode(stopId)
                Result.Success(alerts)
            }

            else -> {
                Result.GenericError()
            }
        }
    }
}
