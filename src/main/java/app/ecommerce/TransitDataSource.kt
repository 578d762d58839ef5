/*
 * Wraps calls on the injected transit API client so that each suspend method returns an ApiResult,
 * built by BaseRepository's safeApiCall around the client call. The class keeps no state beyond
 * that client, so the methods are independent and may be called in any order. Nearly every method
 * forwards its arguments unchanged. The exception is fetchCoreLinesStopWithFilter, which builds a
 * filter expression from a list of codes.
 */
package app.ecommerce

import app.ecommerce.api.ApiResult
import repository.BaseRepository
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApiV1
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO
import app.geojson.FeatureCollectionResponse
import app.transit2.ElementInfo
import app.transit2.ElementInfo2
import app.transit2.Line
import app.transit2.RouteDirection

/**
 * Transit API data source
 */
class TransitDataSource(
    private val transitApi: ITransitApiV1
) : BaseRepository() {

    /**
     * Bus stop waiting times
     */
    suspend fun fetchBusStopWaitingTimes(
        operatorCode: String,
        stopCode: String,
        includeStops: Boolean
    ): ApiResult<BusTimeResponseDTO> = safeApiCall {
        // includeStops is forwarded as given, so this method applies no default of its own.
        transitApi.getBusStopWaitingTimes(operatorCode, stopCode, includeStops)
    }

    /**
     * Get core line routes
     */
    suspend fun fetchCoreLineRoutes(
        operatorCode: String,
        lineCode: String
    ): ApiResult<FeatureCollectionResponse<RouteDirection>> = safeApiCall {
        // Takes the same operator and line pair as fetchCoreLineStops, but asks the client for
        // route directions instead of stops.
        transitApi.getCoreLineRoutes(operatorCode, lineCode)
    }

    /**
     * Get core line stops
     */
    suspend fun fetchCoreLineStops(
        operatorCode: String,
        lineCode: String
    ): ApiResult<FeatureCollectionResponse<ElementInfo>> = safeApiCall {
        transitApi.getCoreLineStops(operatorCode, lineCode)
    }

    suspend fun fetchCoreLineTransfers(
        operatorCode: String,
        lineCode: String,
        rutaCodi: String,
        stopCode: String,
    ): ApiResult<CoreLineTransfersResponseDTO> = safeApiCall {
        // Arguments are passed by name: operatorCode goes to mode, lineCode to elementType,
        // rutaCodi to codiLinia and stopCode to transitNameSpace.
        transitApi.getCoreLineTransfers(
            mode = operatorCode,
            elementType = lineCode,
            codiLinia = rutaCodi,
            transitNameSpace = stopCode,
        )
    }

    /**
     * Takes no arguments, so the client call alone decides which lines come back.
     */
    suspend fun fetchCoreLines(): ApiResult<FeatureCollectionResponse<Line>> = safeApiCall {
        transitApi.getCoreLines()
    }

    /**
     * For codes ["A1", "O'B"] the filter becomes CODI_ELEMENT IN ('A1','O''B'). An empty list
     * gives CODI_ELEMENT IN () with nothing between the parentheses.
     */
    suspend fun fetchCoreLinesStopWithFilter(
        operatorCode: String,
        codes: List<String>,
    ): ApiResult<FeatureCollectionResponse<ElementInfo>> = safeApiCall {
        // Quotes inside a code are doubled so they cannot end the quoted value in the filter
        transitApi.getCoreLineStopsWithFilter(
            transitNameSpace = operatorCode,
            cqlFilter = "CODI_ELEMENT IN (${codes.joinToString(",") { "'${it.replace("'", "''")}'" }})")
    }

    /**
     * Fetch core stop schedule
     */
    suspend fun fetchCoreStopSchedule(
        operatorCode: String,
        stopCode: String,
        date: String
    ): ApiResult<FeatureCollectionResponse<ElementInfo>> =
        safeApiCall {
            // date is a plain String passed on unchanged, so this method neither checks nor
            // formats it.
            transitApi.getCoreStopSchedule(operatorCode, stopCode, date)
        }

    suspend fun fetchCoreStopTransfers(
        operatorCode: String,
        stopCode: String,
        rutaCodi: String,
        direction: String,
    ): ApiResult<CoreStopTransfersResponseDTO> = safeApiCall {
        // These arguments are positional, so operatorCode, stopCode, rutaCodi and direction must
        // match the order of the client method's parameters.
        transitApi.getCoreStopTransfers(
            operatorCode,
            stopCode,
            rutaCodi,
            direction
        )
    }

    suspend fun fetchMetroEquipments(
        operatorCode: String,
        stationCode: String
    ): ApiResult<MetroEquipmentsDTO> = safeApiCall {
        // operatorCode is passed as locale and stationCode as stationID.
        transitApi.getMetroEquipments(locale = operatorCode, stationID = stationCode)
    }

    suspend fun fetchMetroStationWaitingTimes(
        stationCode: String
    ): ApiResult<MetroTimeResponseDTO> = safeApiCall {
        // Only a station code is sent here, with no operator code as the other fetch methods take.
        transitApi.getMetroStationWaitingTimes(stationsId = stationCode)
    }

    /**
     * Resolution and bbox arrive as strings and are passed on unchanged, so any formatting is the
     * caller's job.
     */
    suspend fun fetchNearbyPois(
        resolution: String,
        bbox: String,
        boost: Boolean?,
    ): ApiResult<FeatureCollectionResponse<ElementInfo2>> = safeApiCall {
        // boost is nullable and is forwarded as is, null included.
        transitApi.getNearbyPois(resolution = resolution, bbox = bbox, boost = boost)
    }

    /**
     * Transit waiting times
     */
    suspend fun fetchTransitWaitingTimes(
        operatorCodes: String,
        lineCodes: String
    ): ApiResult<TransitTimeResponseDTO> = safeApiCall {
        // Each parameter is a single String passed unchanged, so any combining of several codes
        // into it is done by the caller.
        transitApi.getTransitWaitingTimes(operatorCodes, lineCodes)
    }

    suspend fun searchNearbyPois(
        query: String,
        elementTypes: String?,
        namespaces: String?
    ): ApiResult<FeatureCollectionResponse<ElementInfo2>> = safeApiCall {
        // Arguments are positional, so query, elementTypes and namespaces must stay in the order
        // searchNearbyPois declares.
        transitApi.searchNearbyPois(query, elementTypes, namespaces)
    }
}
