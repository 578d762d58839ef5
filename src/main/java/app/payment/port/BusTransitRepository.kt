package app.payment.port

import app.dto.InfoLineDto
import app.ecommerce.api.ApiResult
import app.transit2.ElementInfo
import app.transit2.Line
import app.transit2.LineKeyType
import app.transit2.RouteDirection
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO

interface BusTransitRepository {


    suspend fun getCoreLines(): ApiResult<List<Line>>

    suspend fun getCoreLineStops(lineId: String, operatorId: String): ApiResult<List<ElementInfo>>

    suspend fun getCoreLineRoutes(lineId: String, operatorId: String): ApiResult<List<RouteDirection>>

    /**
     * Success may carry null when no waiting-time data comes back.
     */
    suspend fun getTransitWaitingTimes(code: String, lineCode: String): ApiResult<TransitTimeResponseDTO>

    /**
     * period and offset are passed as strings, not numbers.
     */
    suspend fun getCoreStopSchedule(stopId: String, period: String, offset: String): ApiResult<List<ElementInfo>>

    suspend fun getLineInfo(lineId: String, operatorId: String): ApiResult<List<InfoLineDto>>

    /**
     * date, time and lang are plain strings with no format enforced by this interface.
     */
    suspend fun getCoreStopTransfers(stopId: String, date: String, time: String, lang: String): ApiResult<CoreStopTransfersResponseDTO>

    suspend fun getCoreLineTransfers(stopId: String, date: String, time: String, lang: String): ApiResult<CoreLineTransfersResponseDTO>

    suspend fun getMetroStationWaitingTimes(stationId: String): ApiResult<MetroTimeResponseDTO>

    suspend fun getBusStopWaitingTimes(lineId: String, stopId: String, refresh: Boolean): ApiResult<BusTimeResponseDTO>

    suspend fun getBusStopsByLines(language: String, lines: List<String>): ApiResult<List<ElementInfo>>

    suspend fun getCoreLinesByKeyType(keyType: LineKeyType, filter: List<String>): ApiResult<List<Line>>

    /**
     * These colour lookups suspend, unlike the synchronous lookups in TransitRepository.
     */
    suspend fun getLineTextColor(lineCode: String): Int
    suspend fun getBusLineTextColor(lineCode: String): Int
    suspend fun getLineColor(lineCode: String): Int
    suspend fun getLineColorCode(lineName: String): String

    /**
     * Only the text colour code may be null; the colour code and the colours are non-null by type.
     */
    suspend fun getLineTextColorCode(lineName: String): String?
    suspend fun getBusLineColor(lineCode: String): Int
}
