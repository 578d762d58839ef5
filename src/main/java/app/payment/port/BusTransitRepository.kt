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

    suspend fun getCoreLineStops(transitNamespace: String, lineCode: String): ApiResult<List<ElementInfo>>

    suspend fun getCoreLineRoutes(transitNamespace: String, lineCode: String): ApiResult<List<RouteDirection>>

    /**
     * Success may carry null when no waiting-time data comes back.
     */
    suspend fun getTransitWaitingTimes(transitNamespace: String, stationCode: String): ApiResult<TransitTimeResponseDTO>

    /**
     * The date is passed as a string, not a Date.
     */
    suspend fun getCoreStopSchedule(date: String, transitNamespace: String, stopCode: String): ApiResult<List<ElementInfo>>

    suspend fun getLineInfo(language: String, lineName: String): ApiResult<List<InfoLineDto>>

    /**
     * elementType and mode are plain strings with no format enforced by this interface.
     */
    suspend fun getCoreStopTransfers(transitNamespace: String, elementType: String, stopCode: String, mode: String): ApiResult<CoreStopTransfersResponseDTO>

    suspend fun getCoreLineTransfers(transitNamespace: String, elementType: String, lineCode: String, mode: String): ApiResult<CoreLineTransfersResponseDTO>

    suspend fun getMetroStationWaitingTimes(stationCode: String): ApiResult<MetroTimeResponseDTO>

    suspend fun getBusStopWaitingTimes(transitNamespace: String, stopCodes: String, refresh: Boolean): ApiResult<BusTimeResponseDTO>

    suspend fun getCoreLineStopsByCodes(transitNamespace: String, stopCodes: List<String>): ApiResult<List<ElementInfo>>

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
