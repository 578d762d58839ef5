/*
 * Turns transit-service responses into Result values for the TransportInfoApi screens: lines,
 * stops, routes, transfers, schedules and waiting times. Each public method makes one repository
 * call. On ApiResultSuccess it maps the payload with the imported mapper functions. Some methods
 * then add colors, alerts, special-schedule flags or sorting, and every other ApiResult becomes
 * Result.GenericError. The bus, FGC, Rodalies, tram and metro line lists each call getCoreLines
 * themselves and filter the shared response by namespace or transit type. Alerts, colors and
 * enabled flags are written into the mapped objects in place, so callers receive those same
 * mutated instances.
 */
package app.gallevia

import android.text.TextUtils

import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusStopBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO

import app.ecommerce.api.ApiResult
import app.transit2.TransportMode
import app.language.LanguageManager
import app.transit.mapper.BusAlertMapper.toBusData
import app.transit.mapper.BusTimeMapper.toBusTimeResponse
import app.transit.mapper.LineMapper
import app.transit.mapper.TextMapper.toText
import app.transit.mapper.TransitMapper.toLabelType
import app.transit.mapper.TransitMapper.toLineRoute
import app.transit.mapper.TransitMapper.toLineStop
import app.transit.mapper.TransitMapper.toTransitLines
import app.transit.mapper.applyPredictions
import app.transit.mapper.toLineTransfers
import app.transit.mapper.toLines
import app.transit.mapper.toMetroData
import app.transit.mapper.toMetroTimeResponse
import app.transit.mapper.toStopTransfers
import app.transit.mapper.toTrainTimes
import app.payment.port.AlertRepository
import app.payment.port.BusTransitRepository
import app.payment.port.TransitRepository
import app.payment.port.WalletPreferences
import app.config3.Result
import app.transit.BusAlert
import app.transit.BusLine
import app.transit.BusTimeResponse
import app.transit.InfoLineBO
import app.transit.LineLabelType
import app.transit.MetroAlert
import app.transit.TransitLeg
import app.transit.MetroLine
import app.transit.TransitType
import app.transit.currentRoutesSorted
import app.transit.currentStopsSorted
import app.transit.getAlertsForLine
import app.transit.getSeverityForLine

/**
 * The property names do not match their types, so go by the type. BusTransitRepository
 * (transitLinesRepository) serves almost every data call and color lookup. TransitRepository
 * (transitBusRepository) is used only for special-schedule bus ids. AlertRepository supplies bus
 * and metro alerts, WalletPreferences supplies the transit icons base URL, and LanguageManager
 * supplies the language label.
 */
class LinesUseCase (
    private val transitLinesRepository: BusTransitRepository,
    private val transitBusRepository: TransitRepository,
    private val alterationsRepository: AlertRepository,
    private val generalRepository: WalletPreferences,
    private val languageUseCase: LanguageManager,
) : TransportInfoApi {

    /**
     * Always returns Success. A failed alert fetch leaves the lines as they were, and a null input
     * yields an empty list. Alerts are set on the given BusLine objects themselves, so any other
     * list holding those objects sees them too.
     */
    private suspend fun getBusAlterations(busLines : List<BusLine>?): Result<List<BusLine>> {
        // Fetch bus alerts
        val result = alterationsRepository.getBusAlerts()
        // Any non-success alert result is ignored, with no error reported to the caller.
        if (result is ApiResult.ApiResultSuccess){
            // Applying bus line alerts to bus lines
            val alerts = toBusData(result.data.data)
            busLines?.forEach{
                // Lines whose id is null are skipped and keep whatever alerts they already had.
                it.id?.let { code -> it.alerts = alerts.getAlertsForLine(code) }
            }
        }
        return Result.Success(busLines ?: ArrayList())
    }

    /**
     * Same contract as getBusAlterations: always Success, empty list for null input, and failed
     * alert fetches are ignored. For each line with an id, it sets both the status color (from the
     * severity lookup) and the alert list.
     */
    private suspend fun getMetroAlterations(lines: List<MetroLine>?) : Result<List<MetroLine>>{
        //Fetch metroAlerts
        val result = alterationsRepository.getMetroAlterations()
        if (result is ApiResult.ApiResultSuccess){
            // Mapped once per call, then queried per line, passing true to the severity lookup and
            // false to the alert lookup.
            val alerts = result.data.data.toMetroData()
            lines?.forEach {
                it.id?.let { lineCode ->
                    it.statusColor = alerts.getSeverityForLine(lineCode, true)
                    it.alerts = alerts.getAlertsForLine(lineCode, false)
                }
            }
        }
        return Result.Success(lines ?: ArrayList())
    }

    /**
     * Reads the special-schedule ids once per call and overwrites every line's enabled flag, so
     * any earlier value is lost.
     */
    private fun applySpecialScheduleToBusLines(busLines: List<BusLine>) {
        val busIds = transitBusRepository.getSpecialScheduleBusIds()
        busLines.forEach {
            // A line is enabled only when its code appears in the special-schedule bus ids. An
            // empty list disables every line.
            it.enabled = busIds.contains(it.code)
        }
    }

    /**
     * Only legs that are BusLine instances are touched. Other TransitLeg types keep their enabled
     * flag unchanged.
     */
    private fun applySpecialScheduleToLegs(busLines: List<TransitLeg>) {
        val busIds = transitBusRepository.getSpecialScheduleBusIds()

        busLines.filterIsInstance<BusLine>().forEach {
            it.enabled = busIds.contains(it.code)
        }
    }

    /***
     * Returns a list of stops for a given line
     */
    override suspend fun getLineStops(
        transitNamespace: String,
        stopCodes: List<String>
    ): Result<List<LineStopBO>> {
        return when(val result = transitLinesRepository.getCoreLineStopsByCodes(transitNamespace, stopCodes)) {
            is ApiResult.ApiResultSuccess -> {
                // Stops are mapped one by one and then ordered by currentStopsSorted before being
                // returned.
                val stops = result.data.map { toLineStop(it) }
                Result.Success(stops.currentStopsSorted())
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /***
     * Returns a list of stops for a given line together with the next bus time at that stop
     */
    override suspend fun getBusStopPredictions(
        transitNamespace: String,
        predictions: List<BusStopTimePredictionBO>
    ): Result<List<BusStopTimePredictionBO>> {
        //Building list of requested stops
        val stopsList = StringBuilder()
        // Builds a comma-separated stop list, and a null busStopCode is sent as -1. For codes 12,
        // null, 7 the result is "12,-1,7". An empty predictions list sends an empty string.
        predictions.map { it.busStopCode ?: -1 }
            .forEach {
                // A comma is added only once the builder holds text, so there is no leading comma.
                if (!TextUtils.isEmpty(stopsList.toString())) {
                    stopsList.append(",")
                }
                stopsList.append(it.toString())
            }
        // Same repository call as getStopInfo, with the same true flag, but for many stops at
        // once.
        return when (val result = transitLinesRepository.getBusStopWaitingTimes(transitNamespace, stopsList.toString(), true)) {
            is ApiResult.ApiResultSuccess -> {
                // The response is merged into the caller's prediction objects. An empty merged
                // list gives Idle rather than an empty Success.
                val stops = result.data.applyPredictions(predictions)
                if (stops.isNotEmpty()) {
                    Result.Success(stops)
                } else {
                    Result.Idle
                }

            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /***
     * Returns a list of core lines for a given mode
     */
    override suspend fun getCoreLinesByType(
        lineType: LineLabelType,
        codes: List<String>
    ): Result<List<TransitLeg>> {
        // The LineLabelType is converted to the repository's key type before the request.
        return when(val result = transitLinesRepository.getCoreLinesByKeyType(toLabelType(lineType), codes)) {
            is ApiResult.ApiResultSuccess -> {
                val stops = toTransitLines(result.data)
                // Only BusLine legs get special-schedule flags. This runs before sorting, so
                // sorting sees the final enabled values.
                applySpecialScheduleToLegs(stops)
                // If sortLegs returns null, the unsorted mapped list is returned instead.
                Result.Success(TransitLeg.sortLegs(stops) ?: stops)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /***
     * Returns a list of lines for a given bus stop
     */
    override suspend fun getLinesForStop(lineName: String?): Result<List<InfoLineBO>> {
        // The request carries the current language label from LanguageManager along with the line
        // name.
        return when (val result = transitLinesRepository.getLineInfo(languageUseCase.getLanguageLabel(), lineName.orEmpty())) {
            is ApiResult.ApiResultSuccess -> {
                // Each returned text entry is mapped independently, and an empty response gives an
                // empty Success.
                Result.Success(result.data.map {text -> toText(text)})
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /***
     * Returns a list of stops together with bus times for a given line
     */
    override suspend fun getStopInfo(transitNamespace: String, stopCode: String): Result<BusTimeResponse> {
        // Fetches waiting times for a single stop code, then colors every line at every stop.
        return when (val result = transitLinesRepository.getBusStopWaitingTimes(transitNamespace, stopCode, true)) {
            is ApiResult.ApiResultSuccess -> {
                val data: BusTimeResponse = toBusTimeResponse(result.data)
                // Makes two repository color lookups per line per stop, keyed by lineCode, and
                // overwrites any colors the mapper set.
                data.busStops.forEach{stop: BusTimeBusStopBO ->
                    stop.lines.forEach{stopLine: BusTimeBusLineBO ->
                        stopLine.color = transitLinesRepository.getBusLineColor(stopLine.lineCode)
                        stopLine.textColor = transitLinesRepository.getBusLineTextColor(stopLine.lineCode)
                    }
                }
                Result.Success(data)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /***
     * Updates transit data
     */
    override suspend fun refreshTransitData() {
        //forcing core lines data update
        transitLinesRepository.getCoreLines()
    }

    /**
     * Splits the shared core-lines response into bus lines and amb lines. Only the bus lines get
     * special-schedule flags, sorting and alerts. The returned list is busStops with the amb lines
     * appended after it. The Result from getBusAlterations is not used.
     */
    override suspend fun getBusCoreLines(): Result<List<BusLine>> {
        return when(val result = transitLinesRepository.getCoreLines()) {
            is ApiResult.ApiResultSuccess -> {
                // Only entries whose namespace equals TransportMode.bus go into the bus list, and
                // entries with the amb namespace go into svHorari. Entries with any other
                // namespace are dropped.
                val stops = LineMapper.toLines(result.data.filter { it.transitNamespace == TransportMode.bus })
                val svHorari = LineMapper.toLines(result.data.filter { it.transitNamespace == TransportMode.amb })

                // A mutable copy is needed so the amb lines can be appended later.
                val busStops = stops.toMutableList()
                applySpecialScheduleToBusLines(busStops)
                // The sorted list is kept separately from busStops, which is the list returned.
                val sortedStops = BusLine.sortBusLines(busStops)
                getBusAlterations(sortedStops)
                busStops.addAll(svHorari)
                Result.Success(busStops)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getCoreLineRoutes(transitNamespace: String, lineCode: String): Result<List<LineRouteBO>> {
        // Routes are mapped one by one and ordered by currentRoutesSorted. Any non-success result
        // gives GenericError.
        return when (val result = transitLinesRepository.getCoreLineRoutes(transitNamespace, lineCode)) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(result.data.map { toLineRoute(it) }.currentRoutesSorted())
            }
            else -> {
                Result.GenericError()
            }
        }
    }
    override suspend fun getCoreLineStops(
        transitNamespace: String,
        lineCode: String
    ): Result<List<LineStopBO>> {
        // Like getLineStops, but the stops are selected by line code instead of a list of stop
        // codes.
        return when (val result = transitLinesRepository.getCoreLineStops(transitNamespace, lineCode)) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(result.data.map {  toLineStop(it) }.currentStopsSorted())
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getCoreLineTransfers(
        transitNamespace: String,
        elementType: String,
        lineCode: String,
        mode: String
    ): Result<List<CoreLineTransferBO>> {
        return when (val result = transitLinesRepository.getCoreLineTransfers(transitNamespace, elementType, lineCode, mode)) {
            is ApiResult.ApiResultSuccess -> {
                // Null or empty routes give Idle before the icons base URL is read. Filtering out
                // GENERIC transfers can still leave an empty Success list.
                if (result.data.routes.isNullOrEmpty()) {
                    Result.Idle
                } else {
                    // The base URL is read only when routes exist. A null URL becomes an empty
                    // string before it is passed to the mapper.
                    val iconsBaseUrl = generalRepository.getTransitIconsBaseUrl()
                    Result.Success(
                        result.data.toLineTransfers(iconsBaseUrl ?: "").filter {
                        // Transfers in the GENERIC namespace are removed after mapping.
                        it.transitNamespace != NearbyTransitNamespaceBO.GENERIC
                    })
                }
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getCoreStopSchedule(
        date: String,
        transitNamespace: String,
        stopCode: String
    ): Result<List<LineStopBO>> {
        // The date string is passed through unchanged. Each mapped stop then gets colors from the
        // line-color lookup, keyed by its lineCode.
        return when (val result = transitLinesRepository.getCoreStopSchedule(date, transitNamespace, stopCode)) {
            is ApiResult.ApiResultSuccess -> {
                val data = result.data.map {  toLineStop(it) }
                data.forEach { stop: LineStopBO ->
                    stop.color = transitLinesRepository.getLineColor(stop.lineCode)
                    stop.textColor = transitLinesRepository.getLineTextColor(stop.lineCode)
                }
                // An empty schedule gives Idle, not an empty Success.
                if (data.isNotEmpty()) {
                    Result.Success(data)
                } else {
                    Result.Idle
                }
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getCoreStopTransfers(
        transitNamespace: String,
        elementType: String,
        stopCode: String,
        mode: String
    ): Result<List<CoreStopTransferBO>> {
        return when (val result = transitLinesRepository.getCoreStopTransfers(transitNamespace, elementType, stopCode, mode)) {
            is ApiResult.ApiResultSuccess -> {
                // Null or empty stops give Idle before the icons base URL is read. Filtering out
                // GENERIC transfers can still leave an empty Success list.
                if (result.data.stops.isNullOrEmpty()) {
                    Result.Idle
                } else {
                    // As in getCoreLineTransfers, the URL is read only when stops exist, and a
                    // null URL becomes an empty string.
                    val iconsBaseUrl = generalRepository.getTransitIconsBaseUrl()
                    Result.Success(
                        result.data.toStopTransfers(iconsBaseUrl ?: "").filter {
                        // GENERIC-namespace transfers are dropped, which may leave an empty
                        // Success list.
                        it.transitNamespace != NearbyTransitNamespaceBO.GENERIC
                    })
                }
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * Filters the core lines to the fgc namespace and maps them to legs. Unlike
     * getCoreLinesByType, it sets no special-schedule flags. If sortLegs returns null, the
     * unsorted list is returned.
     */
    override suspend fun getFGCCoreLines(): Result<List<TransitLeg>> {
        return when (val result = transitLinesRepository.getCoreLines()) {
            is ApiResult.ApiResultSuccess -> {
                val lines = result.data.filter {
                    it.transitNamespace == TransportMode.fgc
                }.let { toTransitLines(it) }
                Result.Success(TransitLeg.sortLegs(lines) ?: lines)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getMetroCoreLines(): Result<List<MetroLine>> {
        when (val result = transitLinesRepository.getCoreLines()) {
            is ApiResult.ApiResultSuccess -> {
                // Metro lines are picked by transitType after toLines mapping, not by namespace as
                // the other line lists are.
                val lines = result.data.toLines()
                val metros = lines.filter { it.transitType == TransitType.metro }
                val sortedLines = MetroLine.sortLines(metros)
                // Once the core lines load, the result is always Success, because
                // getMetroAlterations never fails. If sortLines returns null, the unsorted metro
                // list is used.
                return getMetroAlterations(sortedLines ?: metros)
            }
            else -> {
                return Result.GenericError()
            }
        }
    }

    override suspend fun getMetroStationWaitingTimes(stationCode: String): Result<List<MetroTimeLineBO>> {
        return when (val result = transitLinesRepository.getMetroStationWaitingTimes(stationCode)) {
            is ApiResult.ApiResultSuccess -> {
                val data = result.data.toMetroTimeResponse()
                // Apply line colors and the response timestamp
                val defaultTimeStamp = result.data.timestamp
                // If any station has null metroTimeJourneys, the whole method returns an empty
                // Success at once. Colors already applied to earlier lines are then discarded.
                data.lines.forEach { stopLine ->
                    stopLine.stations.forEach { stopBus ->
                        stopBus.metroTimeJourneys?.forEach { journey ->
                            journey.color = transitLinesRepository.getLineColor("${journey.lineCode}")
                            // The lineCode is turned into a string by interpolation, so a null
                            // code is looked up as the text "null".
                            journey.textColor = transitLinesRepository.getLineTextColor("${journey.lineCode}")
                            journey.nextTrains?.forEach {
                                // Every next train gets the response-level timestamp, replacing
                                // any per-train value.
                                it.globalTimeStamp = defaultTimeStamp
                            }
                        } ?: return Result.Success(emptyList())
                    }
                }
                Result.Success(data.lines)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * Same pattern as getFGCCoreLines, but filtered to the rodalies namespace.
     */
    override suspend fun getRodaliesCoreLines(): Result<List<TransitLeg>> {
        return when (val result = transitLinesRepository.getCoreLines()) {
            is ApiResult.ApiResultSuccess -> {
                val lines = result.data.filter {
                    it.transitNamespace == TransportMode.rodalies
                }.let { toTransitLines(it) }
                Result.Success(TransitLeg.sortLegs(lines) ?: lines)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * Same pattern as getFGCCoreLines, filtered to the tbaix namespace.
     */
    override suspend fun getTramBaixCoreLines(): Result<List<TransitLeg>> {
        return when (val result = transitLinesRepository.getCoreLines()) {
            is ApiResult.ApiResultSuccess -> {
                val lines = result.data.filter {
                    it.transitNamespace == TransportMode.tbaix
                }.let { toTransitLines(it) }
                Result.Success(TransitLeg.sortLegs(lines) ?: lines)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * Same pattern as getFGCCoreLines, filtered to the tbesos namespace.
     */
    override suspend fun getTramBesosCoreLines(): Result<List<TransitLeg>> {
        return when (val result = transitLinesRepository.getCoreLines()) {
            is ApiResult.ApiResultSuccess -> {
                val lines = result.data.filter {
                    it.transitNamespace == TransportMode.tbesos
                }.let { toTransitLines(it) }
                Result.Success(TransitLeg.sortLegs(lines) ?: lines)
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getTransitWaitingTimes(
        transitNamespace: String,
        stationCode: String
    ): Result<List<TrainTimeBO>> {
        return when (val result = transitLinesRepository.getTransitWaitingTimes(transitNamespace, stationCode)) {
            is ApiResult.ApiResultSuccess -> {
                // Train times are mapped from the response. Each entry's line color and text color
                // are then overwritten by repository lookups keyed by its lineCode.
                val data = result.data.toTrainTimes()
                // Apply line colors
                data.forEach {
                    it.lineColor = transitLinesRepository.getLineColor(it.lineCode)
                    it.lineTextColor = transitLinesRepository.getLineTextColor(it.lineCode)
                }
                // An empty list gives Idle rather than an empty Success, which matches
                // getCoreStopSchedule and getBusStopPredictions.
                if (data.isNotEmpty()) {
                    Result.Success(data)
                } else {
                    Result.Idle
                }
            }
            else -> {
                Result.GenericError()
            }
        }
    }
}
