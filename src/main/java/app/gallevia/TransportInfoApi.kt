/*
 * Declares suspend queries for transit lines, stops, transfers, waiting times and predictions.
 * Line lists come per network. Metro and bus return their own MetroLine and BusLine types, while
 * the other networks and getCoreLinesByType return TransitLeg. Most other calls are keyed by a
 * transit namespace string plus a line, stop or station code. Every query wraps its answer in
 * Result, and only refreshTransitData returns nothing.
 */
package app.gallevia

import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import app.config3.Result
import app.transit.BusLine
import app.transit.BusTimeResponse
import app.transit.InfoLineBO
import app.transit.LineLabelType
import app.transit.MetroLine
import app.transit.TransitLeg

interface TransportInfoApi {
    suspend fun getFGCCoreLines(): Result<List<TransitLeg>>

    suspend fun getRodaliesCoreLines(): Result<List<TransitLeg>>

    suspend fun getMetroCoreLines(): Result<List<MetroLine>>

    suspend fun getBusCoreLines(): Result<List<BusLine>>

    suspend fun getTramBesosCoreLines(): Result<List<TransitLeg>>

    suspend fun getTramBaixCoreLines(): Result<List<TransitLeg>>

    /**
     * Selects lines of one LineLabelType, narrowed to the given codes, and gives TransitLeg
     * whatever the type.
     */
    suspend fun getCoreLinesByType(lineType: LineLabelType, codes: List<String>): Result<List<TransitLeg>>

    /**
     * Line-level calls take the namespace and the line code as plain strings.
     */
    suspend fun getCoreLineRoutes(transitNamespace: String, lineCode: String): Result<List<LineRouteBO>>

    suspend fun getCoreLineStops(transitNamespace: String, lineCode: String): Result<List<LineStopBO>>

    /**
     * Stop-level calls identify a stop by transit namespace and stop code together, and the
     * transfer queries also need an element type and a request mode.
     */
    suspend fun getCoreStopSchedule(
        date: String,
        transitNamespace: String,
        stopCode: String
    ): Result<List<LineStopBO>>

    suspend fun getCoreStopTransfers(
        transitNamespace: String,
        elementType: String,
        stopCode: String,
        mode: String
    ): Result<List<CoreStopTransferBO>>

    suspend fun getCoreLineTransfers(
        transitNamespace: String,
        elementType: String,
        lineCode: String,
        mode: String
    ): Result<List<CoreLineTransferBO>>

    suspend fun getTransitWaitingTimes(transitNamespace: String, stationCode: String): Result<List<TrainTimeBO>>

    /**
     * Metro waiting times need only a station code, with no namespace, unlike
     * getTransitWaitingTimes above.
     */
    suspend fun getMetroStationWaitingTimes(stationCode: String): Result<List<MetroTimeLineBO>>

    /**
     * lineName is the only nullable parameter here, so callers may pass null.
     */
    suspend fun getLinesForStop(lineName: String?): Result<List<InfoLineBO>>

    suspend fun getStopInfo(transitNamespace: String, stopCode: String): Result<BusTimeResponse>

    /**
     * Takes many stop codes under one namespace in a single call.
     */
    suspend fun getLineStops(transitNamespace: String, stopCodes: List<String>): Result<List<LineStopBO>>

    /**
     * Takes existing predictions and returns a list of the same type.
     */
    suspend fun getBusStopPredictions(
        transitNamespace: String,
        predictions: List<BusStopTimePredictionBO>
    ): Result<List<BusStopTimePredictionBO>>

    /**
     * Returns no Result, so callers have no success or error value to check.
     */
    suspend fun refreshTransitData()
}
