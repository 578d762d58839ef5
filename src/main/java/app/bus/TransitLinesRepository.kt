/*
 * Serves transit line data, line colours and waiting times, and keeps the full core line list
 * cached in memory. getCoreLines is the only path that fills cachedLines and lastUpdated. The
 * colour lookups and the key-type filter read the list through it, or through the cache it fills.
 * Colour lookups fall back to fixed values when the fetch fails, no line matches, or the stored
 * value does not parse. Stop, route, schedule, transfer and waiting-time calls go straight to the
 * injected sources with no caching.
 */
package app.bus

import android.graphics.Color
import app.dto.InfoLineDto
import app.ecommerce.DDtagStopApi
import app.ecommerce.LineInfoSource
import app.ecommerce.TransitDataSource
import app.ecommerce.api.ApiResult
import app.ecommerce.api.ApiResult.ApiResultGenericError
import app.ecommerce.api.ApiResult.ApiResultSuccess
import app.payment.port.BusTransitRepository
import app.time.isOlderThanDay
import app.time.isRecent
import app.time.unwrapList
import app.transit2.ElementInfo
import app.transit2.Line
import app.transit2.LineKeyType
import app.transit2.RouteDirection
import app.transit2.TransportMode
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO
import java.util.Date

/**
 * Line info requests go to portletApiWithEnvironment, and the other network calls here go to
 * transitApiV1.
 */
class TransitLinesRepository(
    private val transitApiV1: TransitDataSource,
    private val dDtagStopAPi: DDtagStopApi,
    private val portletApiWithEnvironment: LineInfoSource
) : BusTransitRepository {
    /**
     * Holds the last successful line list and the time it was fetched. Both are written together
     * and only on success, so a failed fetch keeps the previous list.
     */
    private var cachedLines: List<Line>? = null
    private var lastUpdated: Date? = null

    override suspend fun getCoreLines(): ApiResult<List<Line>> {
        // Mutable properties cannot be smart-cast, so both are copied to locals. This way the null
        // check and the returned list use one snapshot.
        val lastUpdate = lastUpdated
        val currentCache = cachedLines

        if (lastUpdate != null && currentCache != null && lastUpdate.isRecent()) {
            return ApiResultSuccess(currentCache)
        }

        // Fetches when there is no cache or it fails isRecent. Only ApiResultSuccess replaces the
        // cache and restamps the time, so errors reach the caller while the older list stays.
        return transitApiV1.fetchCoreLines().unwrapList().also { result ->
            if (result is ApiResultSuccess) {
                cachedLines = result.data
                lastUpdated = Date()
            }
        }
    }

    override suspend fun getLineColor(lineCode: String): Int {
        val lines = getCoreLines()
        // Matches on lineCode, and a failed fetch is handled the same as no match.
        val line = when (lines) {
            is ApiResultSuccess -> lines.data.find { it.lineCode == lineCode }
            else -> null
        }
        // The value is prefixed with '#', so it must be stored as bare hex. A null lineColor
        // becomes the text "#null", which parseColor rejects, so control lands in the catch and
        // the default colour.
        return line?.let {
            try {
                Color.parseColor("#${it.lineColor}")
            } catch (e: Exception) {
                println("Error parsing color: ${it.lineColor}")
                Color.parseColor("#DC241F")
            }
        } ?: Color.parseColor("#DC241F")
    }

    override suspend fun getCoreLinesByKeyType(
        keyType: LineKeyType,
        filter: List<String>
    ): ApiResult<List<Line>> {
        val lastUpdate = lastUpdated

        // Refreshes only when the stamp is missing or fails isOlderThanDay, a different test from
        // the isRecent check inside getCoreLines. The call's result is ignored, and the cache is
        // read afterwards.
        if (lastUpdate == null || cachedLines == null || lastUpdate.isOlderThanDay()) {
            getCoreLines()
        }

        // If the refresh failed but an earlier list exists, that older list is filtered, and a
        // generic error comes back only when nothing was ever cached. For example, LINE_CODE with
        // filter ["A","B"] keeps lines whose lineCode is A or B, and an empty filter gives an
        // empty success.
        return cachedLines?.let { lines ->
            val filteredLines = when (keyType) {
                LineKeyType.LINE_CODE -> lines.filter { line -> line.lineCode in filter }
                LineKeyType.LINE_NUMBER -> lines.filter { line -> line.lineName in filter }
            }
            ApiResultSuccess(data = filteredLines)
        } ?: ApiResultGenericError()
    }

    /**
     * Looks up by lineName, not lineCode, and returns raw strings: the stored textColor, "0" when
     * that is null, or the fixed fallback when no line matches or the fetch failed.
     */
    override suspend fun getLineTextColorCode(lineName: String): String {
        val lines = getCoreLines()
        val line = when (lines) {
            is ApiResultSuccess -> lines.data.find { it.lineName == lineName }
            else -> null
        }
        return line?.let {
            it.textColor ?: "0"
        } ?: "#DC241F"
    }

    /**
     * Same lookup and fallbacks as getLineTextColorCode, but reads lineColor.
     */
    override suspend fun getLineColorCode(lineName: String): String {
        val lines = getCoreLines()
        val line = when (lines) {
            is ApiResultSuccess -> lines.data.find { it.lineName == lineName }
            else -> null
        }
        return line?.let {
            it.lineColor ?: "0"
        } ?: "#DC241F"
    }

    override suspend fun getLineInfo(
        language: String,
        lineName: String
    ): ApiResult<List<InfoLineDto>> {
        return portletApiWithEnvironment.fetchLineInfo(language, lineName)
    }

    /**
     * Works like getLineColor, but reads textColor and falls back to white.
     */
    override suspend fun getLineTextColor(lineCode: String): Int {

        val lines = getCoreLines()
        val line = when (lines) {
            is ApiResultSuccess ->
                lines.data.find { it.lineCode == lineCode }
            else -> null
        }
        return line?.let {
            try {
                Color.parseColor("#${it.textColor}")
            } catch (e: Exception) {
                println("Error parsing color: ${it.textColor}")
                Color.parseColor("#ffffff")
            }
        } ?: Color.parseColor("#ffffff")
    }

    /**
     * Limits matching to bus and amb lines, so a line with the same code in another mode is not
     * picked up.
     */
    override suspend fun getBusLineTextColor(lineCode: String): Int {

        val lines = getCoreLines()
        val line = when (lines) {
            is ApiResultSuccess ->
                lines.data
                    .filter { it.transitNamespace == TransportMode.bus || it.transitNamespace == TransportMode.amb }
                    .find { it.lineCode == lineCode }
            else -> null
        }
        return line?.let {
            try {
                Color.parseColor("#${it.textColor}")
            } catch (e: Exception) {
                println("Error parsing color: ${it.textColor}")
                Color.parseColor("#ffffff")
            }
        } ?: Color.parseColor("#ffffff")
    }

    /**
     * Bus and amb counterpart of getLineColor, with the same default colour.
     */
    override suspend fun getBusLineColor(lineCode: String): Int {
        val lines = getCoreLines()
        val line = when (lines) {
            is ApiResultSuccess ->
                lines.data
                    .filter { it.transitNamespace == TransportMode.bus || it.transitNamespace == TransportMode.amb }
                    .find { it.lineCode == lineCode }
            else -> null
        }
        return line?.let {
            try {
                Color.parseColor("#${it.lineColor}")
            } catch (e: Exception) {
                println("Error parsing color: ${it.lineColor}")
                Color.parseColor("#DC241F")
            }
        } ?: Color.parseColor("#DC241F")
    }

    /**
     * Uncached, and the list response goes through unwrapList like the core lines fetch.
     */
    override suspend fun getCoreLineStops(
        transitNamespace: String,
        lineCode: String
    ): ApiResult<List<ElementInfo>> {
        return transitApiV1.fetchCoreLineStops(transitNamespace, lineCode).unwrapList()
    }

    override suspend fun getCoreLineRoutes(
        transitNamespace: String,
        lineCode: String
    ): ApiResult<List<RouteDirection>> {
        return transitApiV1.fetchCoreLineRoutes(transitNamespace, lineCode).unwrapList()
    }

    override suspend fun getCoreStopSchedule(
        date: String,
        transitNamespace: String,
        stopCode: String
    ): ApiResult<List<ElementInfo>> {
        return transitApiV1.fetchCoreStopSchedule(date, transitNamespace, stopCode).unwrapList()
    }

    /**
     * Transfer and waiting-time calls return the source's result unchanged.
     */
    override suspend fun getCoreStopTransfers(
        transitNamespace: String,
        elementType: String,
        stopCode: String,
        mode: String
    ): ApiResult<CoreStopTransfersResponseDTO> {
        return transitApiV1.fetchCoreStopTransfers(transitNamespace, elementType, stopCode, mode)
    }

    override suspend fun getCoreLineTransfers(
        transitNamespace: String,
        elementType: String,
        lineCode: String,
        mode: String
    ): ApiResult<CoreLineTransfersResponseDTO> {
        return transitApiV1.fetchCoreLineTransfers(transitNamespace, elementType, lineCode, mode)
    }

    override suspend fun getMetroStationWaitingTimes(stationCode: String): ApiResult<MetroTimeResponseDTO> {
        return transitApiV1.fetchMetroStationWaitingTimes(stationCode)
    }

    /**
     * stopCodes and refresh are passed on as given, and this class does not split or check them.
     */
    override suspend fun getBusStopWaitingTimes(
        transitNamespace: String,
        stopCodes: String,
        refresh: Boolean
    ): ApiResult<BusTimeResponseDTO> {
        return transitApiV1.fetchBusStopWaitingTimes(transitNamespace, stopCodes, refresh)
    }

    override suspend fun getTransitWaitingTimes(
        transitNamespace: String,
        stationCode: String
    ): ApiResult<TransitTimeResponseDTO> {
        return transitApiV1.fetchTransitWaitingTimes(transitNamespace, stationCode)
    }

    /**
     * Sends the code list as a filter and unwraps the list result.
     */
    override suspend fun getCoreLineStopsByCodes(
        transitNamespace: String,
        stopCodes: List<String>
    ): ApiResult<List<ElementInfo>> {
        return transitApiV1.fetchCoreLinesStopWithFilter(transitNamespace, stopCodes).unwrapList()
    }

}
