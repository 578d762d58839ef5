/*
 * Fetches metro data through repositories and converts each ApiResult into a Result: every
 * non-success response becomes GenericError, and successful payloads are mapped to business
 * objects. Some of those objects are then enriched in place before being returned. Entrances get
 * line descriptions and colors from a second repository call. Stations get their own colors plus a
 * filtered, per-line list of transfers colored by transport mode. getMetroStationsWithTransfers
 * sorts the stations first and then hands that ordered list to getMetroTransfers.
 */
package app.gallevia

import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTransferBO

import app.payment.port.AlertRepository
import app.payment.port.MetroRepository
import app.payment.port.TransitRepository

import app.transit.TransitLine
import app.transit.MetroDataBO
import app.transit.MetroEquipmentsStationEquipmentsBO
import app.transit.TransportMode
import app.transit.isNotAscending

import app.transit.mapper.toElevators
import app.transit.mapper.toEquipments
import app.transit.mapper.toLineSummaries
import app.transit.mapper.toMetroData
import app.transit.mapper.toMetroEntrances
import app.transit.mapper.toMetroStationList
import app.transit.mapper.toMetroTransferList

import app.config3.Result
import app.ecommerce.api.ApiResult
import app.language.LanguageManager

/**
 * languageUseCase is used only for elevator lookups, transitBusRepository only for bus transfer
 * colors, and alterationsRepository only for network info.
 */
class MetroUseCase(
    private val transitMetroRepository: MetroRepository,
    private val transitBusRepository: TransitRepository,
    private val alterationsRepository: AlertRepository,
    private val languageUseCase: LanguageManager
) : MetroApi {

    override suspend fun getMetroEntrances(stationCode: Int): Result<List<BrimeLiaBO>> {
        when (val entrances = transitMetroRepository.getMetroLines(stationCode)) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> {
                val metroEntrances = entrances.data.toMetroEntrances()
                // This second call is made with an empty id list. If it fails, the entrances
                // already fetched are discarded and GenericError is returned.
                when (val lines = transitMetroRepository.getMetroStationsByIds(arrayListOf())) {
                    !is ApiResult.ApiResultSuccess -> return Result.GenericError()
                    else -> {
                        // Every summary is compared with every entrance. An entrance is decorated
                        // when the summary id, converted to Int, equals its lineCode. Entrances
                        // with no matching summary keep their mapped values.
                        lines.data.toLineSummaries().forEach { result ->
                            metroEntrances.forEach { entrance ->
                                if (result.id?.toInt() == entrance.lineCode) {
                                    entrance.lineDescription = result.description
                                    // A null lineName is passed to the color lookups as an empty
                                    // string.
                                    entrance.lineColor =
                                        transitMetroRepository.getMetroLineColor(entrance.lineName ?: "")
                                    entrance.textColor =
                                        transitMetroRepository.getMetroLineTextColor(entrance.lineName ?: "")
                                }
                            }
                        }
                    }
                }
                // An empty entrance list yields Idle rather than Success, even though both calls
                // succeeded.
                return if (metroEntrances.isNotEmpty()) {
                    Result.Success(metroEntrances)
                } else {
                    Result.Idle
                }
            }
        }
    }

    override suspend fun getMetroScheduleContent(language: String): Result<String> {
        when (val portlet = transitMetroRepository.getMetroSchedules(language)) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> {
                // Only the content of the first schedule in the first portlet is used. A missing
                // element at any level yields Success with an empty string, not an error.
                return Result.Success(
                    portlet.data.firstOrNull()
                        ?.metroScheduleList?.firstOrNull()?.content?.contentData ?: ""
                )
            }
        }
    }

    override suspend fun getStationElevators(stationCode: String):
            Result<MetroStationElevatorsStationBO> {
        // The request language comes from the current app language, not from a parameter.
        when (val elevators = transitMetroRepository.getMetroStationElevators(
            stationCode,
            languageUseCase.getCurrentLanguage()
        )) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> elevators.data.toElevators().lines?.let { eqLines ->
                if (eqLines.isEmpty()) return Result.GenericError()
                // Only the first line and its first station are examined. A null or empty list at
                // any level returns GenericError.
                eqLines.first().stations?.let { stations ->
                    if (stations.isEmpty()) return Result.GenericError()
                    // A station whose isNotAscending flag is false is rejected with GenericError.
                    if (!stations.first().isNotAscending)
                        return Result.GenericError()
                    stations.first().tracks?.let {
                        if (it.isEmpty()) return Result.GenericError()
                        // The whole first station is returned, but only when its tracks list is
                        // present and non-empty.
                        return Result.Success(stations.first())
                    } ?: return Result.GenericError()
                } ?: return Result.GenericError()
            } ?: return Result.GenericError()
        }
    }

    override suspend fun getMetroStations(lineId: Int): Result<List<MetroStationBO>> {
        when (val response = transitMetroRepository.getMetroStations(lineId)) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> return Result.Success(response.data.toMetroStationList())
        }
    }

    override suspend fun getMetroStationEquipments(
        lineId: String,
        stationId: String
    ): Result<List<MetroEquipmentsStationEquipmentsBO>> {
        when (val routes = transitMetroRepository.getMetroEquipments(lineId, stationId)) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> routes.data.toEquipments().lines?.let {
                // Unlike elevators, missing or empty data here is reported as Success with an
                // empty list, never as an error.
                if (it.isEmpty()) return Result.Success(emptyList())
                val items = it.first().stations.firstOrNull()?.equipment
                    ?: return Result.Success(emptyList())
                return if (items.isNotEmpty())
                    Result.Success(items)
                else
                    Result.Success(emptyList())
            } ?: return Result.Success(emptyList())
        }
    }

    override suspend fun getMetroStationsWithTransfers(lineId: Int): Result<List<MetroStationBO>> {
        when (val response = transitMetroRepository.getMetroStations(lineId)) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> {
                // The stations are copied into an ArrayList so sortByOrder can reorder a mutable
                // list before transfers are attached.
                val stations = ArrayList(response.data.toMetroStationList())
                MetroStationBO.sortByOrder(stations, false)
                // Transfers are resolved on the stations sorted by their order.
                return getMetroTransfers(lineId, stations)
            }
        }
    }

    override suspend fun getMetroNetworkInfo(): Result<MetroDataBO> {
        // The metro payload sits one level deeper in the response, under data.data.
        when (val response = alterationsRepository.getMetroAlterations()) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> return Result.Success(response.data.data.toMetroData())
        }
    }

    /**
     * The stations passed in are changed in place and the same list is returned. If the routes
     * call fails, GenericError is returned before any station is touched.
     */
    suspend fun getMetroTransfers(
        lineId: Int,
        metroStations: List<MetroStationBO>
    ): Result<List<MetroStationBO>> {
        when (val transfersResponse = transitMetroRepository.getMetroRoutes(lineId)) {
            !is ApiResult.ApiResultSuccess -> return Result.GenericError()
            else -> {
                val transfers = transfersResponse.data.toMetroTransferList()
                // Each station is colored from its own lineName. It then collects every transfer
                // whose stationCode equals its code; for example, a station with code 12 keeps
                // only the transfers with stationCode 12.
                metroStations.forEach { station ->
                    station.color = transitMetroRepository.getMetroLineColor(station.lineName ?: "")
                    station.textColor = transitMetroRepository.getMetroLineTextColor(station.lineName ?: "")
                    val newTransfers: MutableList<MetroTransferBO> = mutableListOf()
                    transfers.forEach { transfer ->
                        if (station.code == transfer.stationCode)
                            newTransfers.add(transfer)
                    }

                    // The distinctByLine result becomes station.transfers even when it is empty,
                    // replacing any earlier value.
                    val sortedTransfers = TransitLine.distinctByLine(newTransfers)
                    sortedTransfers.forEach { tt ->
                        when (tt.operator) {
                            TransportMode.METRO -> {
                                tt.color = transitMetroRepository.getMetroLineColor(tt.lineName)
                                tt.textColor = transitMetroRepository.getMetroLineTextColor(tt.lineName)
                            }

                            TransportMode.BUS -> {
                                tt.color = transitBusRepository.getBusLineColor(tt.lineName)
                                tt.textColor = transitBusRepository.getBusLineTextColor(tt.lineName)
                            }

                            else -> {}
                        }
                    }
                    station.transfers = sortedTransfers
                }
                // Success is returned once all stations are processed; no per-station lookup can
                // turn the result into an error.
                return Result.Success(metroStations)
            }
        }
    }
}
