/*
 * Declares Retrofit endpoints for a line-and-element transit model keyed by namespace strings:
 * per-network core line lists, a line's routes and elements, transfers, element schedules by date,
 * zone lines and elements, nearby search, bike station and fleet availability, metro equipment and
 * waiting times. Per-network list calls take no arguments, while the generic ones put a
 * transitNameSpace and codes into the path or the query. No method here sends a Cache-Control
 * header. Bodies decode into FeatureCollectionResponse of Line, ElementInfo, ElementInfo2 or
 * RouteDirection, or into dedicated DTOs, each wrapped in Response.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import com.melnenex.domain.repositories.models.transit.BikeFleetsDTO
import com.melnenex.domain.repositories.models.transit.BikeStationDisponibilityDTO
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.NearbyBikeRentalDTO
import com.melnenex.domain.repositories.models.transit.StopDetailDTO
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO
import app.geojson.FeatureCollectionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import app.transit2.ElementInfo
import app.transit2.ElementInfo2
import app.transit2.Line
import app.transit2.RouteDirection

interface ITransitApiV1 {

    /* CORE Apis */
    @GET("transit/core/linies/amb")
    suspend fun getBusAmbCoreLines(): Response<FeatureCollectionResponse<Line>>

    /**
     * Only the last path segment changes between these argument-free list calls, and every one of
     * them decodes into Line features.
     */
    @GET("transit/core/linies/bus")
    suspend fun getBusCoreLines(): Response<FeatureCollectionResponse<Line>>

    @GET("transit/core/linies/fgc")
    suspend fun getFGCCoreLines(): Response<FeatureCollectionResponse<Line>>

    @GET("transit/core/linies/metro")
    suspend fun getMetroCoreLines(): Response<FeatureCollectionResponse<Line>>

    @GET("transit/core/linies/rodalies")
    suspend fun getRodaliesCoreLines(): Response<FeatureCollectionResponse<Line>>

    @GET("transit/core/linies/tbaix")
    suspend fun getTramBaixCoreLines(): Response<FeatureCollectionResponse<Line>>

    @GET("transit/core/linies/tbesos")
    suspend fun getTramBesosCoreLines(): Response<FeatureCollectionResponse<Line>>

    @GET("itransit/nearby")
    suspend fun getNearbyPois(
        @Query("bbox") bbox: String,
        @Query("resolution") resolution: String,
        @Query("boost") boost: Boolean?,
    ): Response<FeatureCollectionResponse<ElementInfo2>>

    /**
     * Returns the core line list with no network segment and no filter.
     */
    @GET("transit/core/linies")
    suspend fun getCoreLines(): Response<FeatureCollectionResponse<Line>>

    /**
     * Same URL as getCoreLines with the caller's cql_filter appended.
     */
    @GET("transit/core/linies")
    suspend fun getCoreLinesWithFilter(@Query("cql_filter") cqlFilter: String): Response<FeatureCollectionResponse<Line>>

    /**
     * The namespace and line code are both string path segments, and the recs body is decoded as
     * RouteDirection features.
     */
    @GET("transit/core/linies/{transitNameSpace}/{lineCode}/recs")
    suspend fun getCoreLineRoutes(
        @Path("transitNameSpace") transitNameSpace: String,
        @Path("lineCode") lineCode: String
    ): Response<FeatureCollectionResponse<RouteDirection>>

    /**
     * getStopsDetails resolves to the same URL and differs only in decoding the body into
     * StopDetailDTO instead of ElementInfo.
     */
    @GET("transit/core/linies/{transitNameSpace}/{lineCode}/recs/elements")
    suspend fun getCoreLineStops(
        @Path("transitNameSpace") transitNameSpace: String,
        @Path("lineCode") lineCode: String
    ): Response<FeatureCollectionResponse<ElementInfo>>

    /**
     * Has no line code in the path, so the filter alone selects elements within the namespace.
     */
    @GET("transit/core/linies/{transitNameSpace}/recs/elements")
    suspend fun getCoreLineStopsWithFilter(
        @Path("transitNameSpace") transitNameSpace: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<ElementInfo>>


    /**
     * elementType is a path segment, while codi_linia and mode are query values, and the body is a
     * single CoreLineTransfersResponseDTO rather than a feature collection.
     */
    @GET("transit/core/corresp/{transitNameSpace}/{elementType}/linia")
    suspend fun getCoreLineTransfers(
        @Path("transitNameSpace") transitNameSpace: String,
        @Path("elementType") elementType: String,
        @Query("codi_linia") codiLinia: String,
        @Query("mode") mode: String
        ): Response<CoreLineTransfersResponseDTO>

    /**
     * Same URL as getCoreLineTransfers with codi_element and codi_trajecte added, which narrows
     * the request by element and trajecte codes.
     */
    @GET("transit/core/corresp/{transitNameSpace}/{elementType}/linia")
    suspend fun getCoreLineTransfersForStop(
        @Path("transitNameSpace") transitNameSpace: String,
        @Path("elementType") elementType: String,
        @Query("codi_linia") codiLinia: String,
        @Query("mode") mode: String,
        @Query("codi_element") codiElement: String,
        @Query("codi_trajecte") codiTrajecte: String
        ): Response<CoreLineTransfersResponseDTO>

    /**
     * The placeholder names differ from getCoreLineStops, but the same arguments produce the same
     * request URL.
     */
    @GET("transit/core/linies/{namespace}/{lineCode}/recs/elements")
    suspend fun getStopsDetails(
        @Path("namespace") namespace: String,
        @Path("lineCode") lineCode: String
    ): Response<FeatureCollectionResponse<StopDetailDTO>>

    /**
     * The date string fills the path as given, while the element namespace and code go as query
     * values.
     */
    @GET("transit/core/horaris/{date}")
    suspend fun getCoreStopSchedule(
        @Path("date") date: String,
        @Query("transit_namespace_element") transitNameSpace: String,
        @Query("codi_element") codiElement: String
    ): Response<FeatureCollectionResponse<ElementInfo>>

    /**
     * Uses the path of getCoreLineTransfers without the trailing linia and is keyed by element
     * code and mode.
     */
    @GET("transit/core/corresp/{transitNameSpace}/{elementType}")
    suspend fun getCoreStopTransfers(
        @Path("transitNameSpace") transitNameSpace: String,
        @Path("elementType") elementType: String,
        @Query("codi_element") codiElement: String,
        @Query("mode") mode: String
    ): Response<CoreStopTransfersResponseDTO>


    @GET("transit/core/linies/bad/zones")
    suspend fun getBaDZones(): Response<FeatureCollectionResponse<Line>>

    /**
     * zoneCode sits between bad and zones, so it selects one zone, whereas getBaDZones takes no
     * code.
     */
    @GET("transit/core/linies/bad/{zoneCode}/zones")
    suspend fun getBadZone(
        @Path("zoneCode") zoneCode: String
    ): Response<FeatureCollectionResponse<Line>>

    /**
     * Needs a cql_filter as well as the zone code, and no per-zone element call here omits the
     * filter.
     */
    @GET("transit/core/linies/bad/{zoneCode}/zones/elements")
    suspend fun getBadZoneStop(
        @Path("zoneCode") zoneCode: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<ElementInfo>>

    @GET("transit/core/linies/bad/zones/elements")
    suspend fun getBadZoneStopsWithFilter(
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<ElementInfo>>


    /**
     * Retrofit leaves out a null tipus_elements or namespaces, so with both null only q is sent.
     */
    @GET("itransit/nearby/search")
    suspend fun searchNearbyPois(
        @Query("q") query: String,
        @Query("tipus_elements") tipusElements: String?,
        @Query("namespaces") namespaces: String?
    ): Response<FeatureCollectionResponse<ElementInfo2>>

    /**
     * Coordinates go out as strings under lon and lat, formatted by the caller, and unlike
     * searchNearbyPois both filters are required.
     */
    @GET("itransit/nearby/radius")
    suspend fun getPoisFromLatLong(
        @Query("lon") longitude: String,
        @Query("lat") lat: String,
        @Query("tipus_elements") tipusElements: String,
        @Query("namespaces") namespaces: String
    ): Response<FeatureCollectionResponse<ElementInfo2>>

    /* Bike sharing Apis */
    @GET("itransit/{operador}/info")
    suspend fun getBikeInfoByOperator(@Path("operador") operadorId: String): Response<NearbyBikeRentalDTO>

    /**
     * Operator and station ids both fill path segments, and getBikeFleetDisponibility uses the
     * same pair under flota.
     */
    @GET("itransit/{operador}/estacions/{bikeShareId}")
    suspend fun getBikeStationDisponibility(
        @Path("operador") operadorId: String,
        @Path("bikeShareId") bikeShareId: String,
    ): Response<BikeStationDisponibilityDTO>

    @GET("itransit/{operador}/flota/{bikeShareId}")
    suspend fun getBikeFleetDisponibility(
        @Path("operador") operadorId: String,
        @Path("bikeShareId") bikeShareId: String,
    ): Response<BikeFleetsDTO>

    /* Equipment Apis */
    @GET("equipaments/metro")
    suspend fun getMetroEquipments(
        @Query("estacio") stationID: String?,
        @Query("locale") locale: String?
    ): Response<MetroEquipmentsDTO>


    /**
     * temps_teoric=true is fixed in the URL and the station ids follow as estacions, whereas
     * getBusStopWaitingTimes lets the caller choose temps_teoric.
     */
    @GET("itransit/metro/estacions?temps_teoric=true")
    suspend fun getMetroStationWaitingTimes(
        @Query("estacions") stationsId: String
    ) : Response<MetroTimeResponseDTO>

    //Bus
    @GET("itransit/{transitNameSpace}/parades")
    suspend fun getBusStopWaitingTimes(
        @Path(value = "transitNameSpace") transitNameSpace : String,
        @Query("parades") stationsId: String,
        @Query("temps_teoric") isTemps_teoric: Boolean
    ): Response<BusTimeResponseDTO>

    //Generical
    @GET("itransit/{transitNameSpace}/estacions/{estacions}")
    suspend fun getTransitWaitingTimes(
        @Path(value = "transitNameSpace") transitNameSpace : String,
        @Path("estacions") stationsId: String
    ): Response<TransitTimeResponseDTO>
}
