/*
 * Implements MetroRepository by forwarding each network call to one of four data sources and by
 * resolving line colors locally from a remote-config JSON list. The transit API calls pass their
 * payload through unwrapList, while the other sources' ApiResult is returned as is. The four color
 * getters share one lookup over metroColors: exact lineCode first, then a shortened code, then the
 * entry coded "default". They differ only in which field they read and whether Color.parseColor
 * turns it into an Int. The color list is parsed once when the object is built, so this instance
 * never sees later remote-config changes.
 */
package app.bus

import android.graphics.Color
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.MetroScheduleSource
import app.ecommerce.TransitApiImpl
import app.ecommerce.TransitDataSource
import app.ecommerce.WsApiDataSource
import app.ecommerce.api.ApiResult
import app.payment.port.MetroRepository
import app.time.unwrapList
import app.transit.MetroLineColor
import app.transit2.LineStationInfo
import app.transit2.LineSummary
import app.transit2.StationAccess
import app.transit2.StationInfo
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.portlet.MetroScheduleDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO

class TransitMetroRepository(
    private val transitApi: TransitApiImpl,
    private val transitApiV1: TransitDataSource,
    private val portletApi: MetroScheduleSource,
    private val wsApi: WsApiDataSource,
    private val remoteConfigDataSource: RemoteConfigWrapper,
    private val gson: Gson
): MetroRepository  {

    /**
     * Parsed once at construction from the "metro_colors" remote value. Gson returns null for
     * empty input, which sends every color getter to its fixed fallback, and malformed JSON throws
     * here.
     */
    private val metroColors : List<MetroLineColor>? = gson.fromJson(remoteConfigDataSource.getStringValue("metro_colors"), ColorListTypeToken().type)
    private val fgcColors : List<Any>? = gson.fromJson(remoteConfigDataSource.getStringValue("fgc_colors"), ObjectListTypeToken().type)

    /**
     * Despite the name, this returns station access entries from getMetroStationEntrances,
     * unwrapped into a list.
     */
    override suspend fun getMetroLines(cityId: Int): ApiResult<List<StationAccess>> {
        return transitApi.getMetroStationEntrances(cityId).unwrapList()
    }

    /**
     * Schedules come from the portlet source unchanged, with no unwrapping.
     */
    override suspend fun getMetroSchedules(stationId: String): ApiResult<List<MetroScheduleDTO>> {
        return portletApi.fetchMetroSchedule(stationId)

    }

    /**
     * Returns the matched entry's stationName as raw text. When metroColors is null the result is
     * "#ffffff", the only path that adds a "#".
     */
    override fun getMetroLineTextColorCode(lineCode: String): String {
        return metroColors?.let {
            val lineColor = it.firstOrNull { item ->
                item.lineCode == lineCode
            }
            if (lineColor != null) {
                return@let lineColor.stationName
            } else {
                // No exact match: try the line code prefix, then the "default" entry
                var tempLineCode = when (lineCode.length) {
                    // Three- and four-character codes drop their last character, so "AB1" retries
                    // as "AB" and "AB1N" as "AB1". Other lengths retry the same code, which
                    // already failed, so they go on to "default".
                    3 -> lineCode.substring(0, 2)
                    4 -> lineCode.substring(0, 3)
                    else -> lineCode
                }

                var lineColor = it.firstOrNull { item ->
                    item.lineCode == tempLineCode
                }

                if (lineColor == null) {
                    // first throws NoSuchElementException when the list has no "default" entry, so
                    // the remote list must contain one.
                    lineColor = it.first {
                        it.lineCode == "default"
                    }
                }

                return@let lineColor.stationName
            }
        } ?: return "#ffffff"
    }

    /**
     * Same lookup order as getMetroLineTextColorCode, but stationName is prefixed with "#" and parsed by
     * Color.parseColor. That call throws IllegalArgumentException on text it cannot parse. Falls
     * back to white when metroColors is null.
     */
    override fun getMetroLineTextColor(lineCode: String): Int {
        return metroColors?.let {
            val lineColor = it.firstOrNull { item ->
                item.lineCode == lineCode
            }
            if (lineColor != null) {
                return@let Color.parseColor("#${lineColor.stationName}")
            } else {
                var tempLineCode = when (lineCode.length) {
                    3 -> lineCode.substring(0, 2)
                    4 -> lineCode.substring(0, 3)
                    else -> lineCode
                }

                var lineColor = it.firstOrNull { item ->
                    item.lineCode == tempLineCode
                }

                if (lineColor == null) {
                    lineColor = it.first {
                        it.lineCode == "default"
                    }
                }

                // This return exits getMetroLineTextColor directly and gives the same result as
                // return@let would.
                return Color.parseColor("#${(lineColor !!).stationName}")
            }
        } ?: return Color.parseColor("#ffffff")
    }

    /**
     * Uses the same lookup but reads stationCode, prefixes "#" and parses it. When the list is
     * null, the fallback is the fixed "#F3F4F8".
     */
    override fun getMetroLineColor(lineCode: String): Int {
        return metroColors?.let {
            val lineColor = it.firstOrNull { item ->
                item.lineCode == lineCode
            }
            if (lineColor != null) {
                return@let Color.parseColor("#${lineColor.stationCode}")
            } else {
                var tempLineCode = when (lineCode.length) {
                    3 -> lineCode.substring(0, 2)
                    4 -> lineCode.substring(0, 3)
                    else -> lineCode
                }

                var lineColor = it.firstOrNull { item ->
                    item.lineCode == tempLineCode
                }

                if (lineColor == null) {
                    lineColor = it.first {
                        it.lineCode == "default"
                    }
                }

                return Color.parseColor("#${(lineColor !!).stationCode}")
            }
        } ?: return Color.parseColor("#F3F4F8")

    }

    /**
     * Stations of one line, unwrapped from the transit API result.
     */
    override suspend fun getMetroStations(lineId: Int): ApiResult<List<StationInfo>> {
        return transitApi.getMetroStations(lineId).unwrapList()
    }

    /**
     * Same lookup, returning stationCode as raw text. Only the null-list fallback carries "#".
     * getMetroLineColor adds "#" itself to the values stored in the list.
     */
    override fun getMetroLineColorCode(lineCode: String): String {
        return metroColors?.let {
            val lineColor = it.firstOrNull { item ->
                item.lineCode == lineCode
            }
            if (lineColor != null) {
                return@let lineColor.stationCode
            } else {
                var tempLineCode = when (lineCode.length) {
                    3 -> lineCode.substring(0, 2)
                    4 -> lineCode.substring(0, 3)
                    else -> lineCode
                }

                var lineColor = it.firstOrNull { item ->
                    item.lineCode == tempLineCode
                }

                if (lineColor == null) {
                    lineColor = it.first {
                        it.lineCode == "default"
                    }
                }

                return@let lineColor.stationCode
            }
        } ?: return "#F3F4F8"
    }

    /**
     * Uses transitApiV1 rather than transitApi, and returns the result without unwrapping.
     */
    override suspend fun getMetroEquipments(
        code: String,
        stationId: String
    ): ApiResult<MetroEquipmentsDTO> {
       return transitApiV1.fetchMetroEquipments(code, stationId)
    }

    /**
     * Elevator data is fetched from the ws source with the caller's token and passed through
     * unchanged.
     */
    override suspend fun getMetroStationElevators(
        token: String,
        storeCode: String
    ): ApiResult<MetroStationElevatorsResponseDTO> {
        return wsApi.getMetroStationElevators(token, storeCode)
    }

    /**
     * The id list is sent to getMetroLines on the transit API, and the line summaries are
     * unwrapped.
     */
    override suspend fun getMetroStationsByIds(request: List<String>): ApiResult<List<LineSummary>> {
        return transitApi.getMetroLines(request).unwrapList()
    }

    /**
     * The user's transfers come back as LineStationInfo entries, unwrapped like the other transit
     * API calls.
     */
    override suspend fun getMetroRoutes(userId: Int): ApiResult<List<LineStationInfo>> {
        return transitApi.getMetroTransfers(userId).unwrapList()

    }

}
