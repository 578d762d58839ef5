/*
 * Declares the Retrofit endpoints for transit data: nearby points, search, metro and bus lines,
 * stations, stops, entrances, transfers, schedules, alerts and occupancy, plus one POST for driver
 * notifications. Retrofit builds the implementation from the annotations. Each call resolves the
 * annotated path against the configured base URL, puts @Path values into their placeholders,
 * appends @Query values after any query already in the annotation, and decodes the body into the
 * declared type. Most endpoints return FeatureCollectionResponse features whose properties are
 * narrowed by a fixed propertyName list, and most take a Cache-Control value supplied per call.
 * The methods share no state and need no call order, and each result comes wrapped in Response so
 * callers check status and body themselves.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroStationEstimatedOccupationDTO
import com.melnenex.domain.repositories.models.transit.beacons.DriverNotificationRequestDTO
import com.melnenex.domain.repositories.models.tripPlanner.TransportInfoDTO
import app.geojson.FeatureCollectionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.transit2.ElementInfo2
import app.transit2.LineStationInfo
import app.transit2.LineSummary
import app.transit2.ServiceDay
import app.transit2.StationAccess
import app.transit2.StationInfo
import app.transit2.Stop
import app.transit2.TransitRoute

/**
 * The annotations alone define each request, so editing a path or query string changes what is
 * sent without any other code being involved.
 */
interface ITransitApi {

    /**
     * bbox and resolution go out exactly as the caller formats them, the request carries no
     * Cache-Control header, and the features are decoded as ElementInfo2.
     */
    @GET("itransit/nearby")
    suspend fun getNearbyPois(
        @Query("bbox") bbox: String,
        @Query("resolution") resolution: String,
    ): Response<FeatureCollectionResponse<ElementInfo2>>

    /**
     * Main Transit Apis
     *
     */

    @GET("search?entitats=Parades,Estacions")
    suspend fun getSuggestTransportByQuery(
        @Header("Cache-Control") cacheControlHeader: String,
        @Query("q") q: String
    ): Response<TransportInfoDTO>

    /**
     * The station id fills the path and the features are decoded as Any, so callers have to read
     * the properties themselves.
     */
    @GET("transit/linies/metro/estacions/{stationid}")
    suspend fun getSuggestLocationStation(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("stationid") stationId: String
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Same shape as the station lookup above but keyed by a stop id, and the properties also
     * arrive untyped.
     */
    @GET("transit/parades/{stopid}")
    suspend fun getSuggestLocationStop(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("stopid") stopId: String
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * part of the base URL, unlike the relative paths used elsewhere here.
     */
    @GET("/v1/alerts/bus/channels/TMBAPP")
    suspend fun getBusAlterations(
        @Header("Cache-Control") cacheControlHeader: String,
    ): Response<BusAlertResponseDTO>

    /**
     * No Cache-Control value is passed, so this request carries no per-call caching directive.
     */
    @GET("alerts/metro/channels/WEB")
    suspend fun getMetroAlterations(): Response<MetroAlertResponseDTO>

    /**
     * propertyName limits which feature properties are requested, and the caller's cql_filter is
     * appended after it as a second query parameter, so both apply together.
     */
    @GET("transit/linies/metro?propertyName=NOM_LINIA,CODI_LINIA,DESC_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,ORIGEN_LINIA,DESTI_LINIA,GEOMETRY,ORDRE_FAMILIA,ORDRE_LINIA")
    suspend fun getMetroLinesWithFilter(
        @Header("Cache-Control") cacheControlHeader: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<LineSummary>>

    /** Metro **/

    @GET("transit/linies/metro/estacions/accessos?propertyName=CODI_ESTACIO,ID_ACCES,NOM_ACCES,ID_TIPUS_ACCESSIBILITAT,NUM_ASCENSORS,GEOMETRY,CODI_LINIA,NOM_LINIA")
    suspend fun getMetroStationEntrancesWithFilter(
        @Header("Cache-Control") cacheControlHeader: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<StationAccess>>

    /**
     * The station code is an Int placed in the path, so this returns the entrances of the given
     * station without the caller building a filter string.
     */
    @GET("transit/linies/metro/estacions/{metroStationCode}/accessos?propertyName=CODI_ESTACIO,ID_ACCES,NOM_ACCES,ID_TIPUS_ACCESSIBILITAT,NUM_ASCENSORS,GEOMETRY,CODI_LINIA,NOM_LINIA")
    suspend fun getMetroStationEntrancesWithStationCode(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("metroStationCode") metroStationCode: Int
    ): Response<FeatureCollectionResponse<StationAccess>>

    /**
     * A line id in the path and a caller filter in the query both apply to the same request, which
     * narrows that line's transfer rows.
     */
    @GET("transit/linies/metro/{lineId}/estacions/corresp?propertyName=CODI_ESTACIO,CODI_OPERADOR,NOM_LINIA,CODI_LINIA,DESC_LINIA,ORDRE_LINIA,ORDRE_FAMILIA")
    suspend fun getMetroStationTransfersWithFilter(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("lineId") lineId: Int,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<LineStationInfo>>

    /**
     * ORDRE_ESTACIO is among the requested properties, and since no sort parameter is sent, any
     * order along the line has to be taken from that field.
     */
    @GET("transit/linies/metro/{lineId}/estacions?propertyName=CODI_ESTACIO,NOM_ESTACIO,GEOMETRY,ORDRE_ESTACIO,ID_TIPUS_ACCESSIBILITAT,CODI_LINIA,NOM_LINIA,COLOR_LINIA,CODI_GRUP_ESTACIO")
    suspend fun getMetroStations(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("lineId") lineId: Int
    ): Response<FeatureCollectionResponse<StationInfo>>

    /**
     * Uses the same property list as getMetroStations, but the result is scoped only by the
     * caller's cql_filter, with no line id in the path.
     */
    @GET("transit/linies/metro/estacions?propertyName=CODI_ESTACIO,NOM_ESTACIO,GEOMETRY,ORDRE_ESTACIO,ID_TIPUS_ACCESSIBILITAT,CODI_LINIA,NOM_LINIA,COLOR_LINIA,CODI_GRUP_ESTACIO")
    suspend fun getMetroStationsWithFilter(
        @Header("Cache-Control") cacheControlHeader: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<StationInfo>>

    /**
     * The operator and family condition is fixed in the annotation, so callers cannot change it,
     * and getBusTransfers and getBusTransfersForStop repeat the same condition in their own URLs.
     */
    @GET("transit/linies/metro/{lineId}/estacions/corresp?propertyName=CODI_ESTACIO,CODI_OPERADOR,NOM_LINIA,CODI_LINIA,DESC_LINIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR IN (1,3,4,5) OR (ID_OPERADOR=2 AND CODI_FAMILIA IN (1,3,5,6,7,9,11)))")
    suspend fun getMetroTransfers(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("lineId") lineId: Int
    ): Response<FeatureCollectionResponse<LineStationInfo>>

    /**
     * No propertyName is sent, so this request does not narrow the returned properties.
     */
    @GET("transit/linies/metro/estacions/{metroStationCode}/corresp")
    suspend fun getTransfersForMetroStation(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("metroStationCode") metroStationCode: Int
    ): Response<FeatureCollectionResponse<LineStationInfo>>

    /** Bus **/

    @GET("itransit/bus/parades")
    fun getBusWaitingTimes(@Query("parades") stops: String): Response<BusTimeResponseDTO>


    /**
     * The whole stops string fills one path segment and numberOfPredictions is fixed at 2, while
     * the body is decoded as Any and left for the caller to parse.
     */
    @GET("ibus/stops/{stops}?numberOfPredictions=2")
    suspend fun getWaitingTimesForStops(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("stops") stops: String
    ): Response<Any>



    /**
     * The scope comes only from the caller's filter, and CODI_PARADA is requested so that rows can
     * be matched back to their stop.
     */
    @GET("transit/linies/bus/trajectes/parades?propertyName=CODI_PARADA,NOM_LINIA,DESC_LINIA,CODI_LINIA,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE")
    suspend fun getBusLinesForStopsWithFilter(
        @Header("Cache-Control") cacheControlHeader: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * The stop code fills the path, and a fixed CODI_FAMILIA filter, already percent-encoded in
     * the annotation, limits which line families come back.
     */
    @GET("transit/linies/bus/trajectes/parades/{stopCode}?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE&cql_filter=(CODI_FAMILIA%20IN(1,3,5,6,7,9,11))")
    suspend fun getBusLinesForStop(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("stopCode") stopCode: Int,
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Requests the same properties as getBusResume but has no fixed family filter, so the caller's
     * cql_filter alone decides which lines are returned.
     */
    @GET("transit/linies/bus?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORDRE_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,CODI_FAMILIA,NOM_FAMILIA,ORIGEN_LINIA,DESTI_LINIA,ORDRE_FAMILIA,ORDRE_LINIA")
    suspend fun getBusLinesWithFilter(
        @Header("Cache-Control") cacheControlHeader: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Returns route geometry per ID_SENTIT for one bus line, together with trajecte codes, decoded
     * as TransitRoute.
     */
    @GET("transit/linies/bus/{lineId}/trajectes/recs?propertyName=GEOMETRY,ORIGEN_TRAJECTE,DESTI_TRAJECTE,ID_SENTIT,TIPUS_PAQUET,CODI_PAQUET,CODI_TRAJECTE")
    suspend fun getBusRoutes(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("lineId") lineId: Int
    ): Response<FeatureCollectionResponse<TransitRoute>>

    /**
     * The header is the only argument, so the fixed family filter in the URL defines the whole set
     * of bus lines returned.
     */
    @GET("transit/linies/bus?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORDRE_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,CODI_FAMILIA,NOM_FAMILIA,ORIGEN_LINIA,DESTI_LINIA,ORDRE_FAMILIA,ORDRE_LINIA&cql_filter=(CODI_FAMILIA%20IN(1,3,5,6,7,9,11))")
    suspend fun getBusResume(
        @Header("Cache-Control") cacheControlHeader: String
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * ORDRE and CODI_TRAJECTE are requested, so callers can split one line's stops by trajecte and
     * order them by those fields.
     */
    @GET("transit/linies/bus/{lineId}/trajectes/parades?propertyName=GEOMETRY,CODI_PARADA,NOM_PARADA,ORDRE,CODI_TRAJECTE,DESTI_TRAJECTE")
    suspend fun getBusStops(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("lineId") lineId: Int
    ): Response<FeatureCollectionResponse<Stop>>

    /**
     * Unlike getBusStops, this also asks for NOM_LINIA and NOM_FAMILIA, which lets rows from
     * different lines be told apart when the filter matches several.
     */
    @GET("transit/linies/bus/trajectes/parades?propertyName=CODI_PARADA,NOM_PARADA,GEOMETRY,NOM_FAMILIA,ORDRE,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE,NOM_LINIA")
    suspend fun getBusStopsWithFilter(
        @Header("Cache-Control") cacheControlHeader: String,
        @Query("cql_filter") cqlFilter: String
    ): Response<FeatureCollectionResponse<Stop>>

    /**
     * Returns PRIMERA_SORTIDA and ULTIMA_SORTIDA for each pair of ID_TIPUS_DIA and ID_SENTIT on
     * one line.
     */
    @GET("transit/linies/bus/{lineId}/horaris?propertyName=ID_TIPUS_DIA,ID_SENTIT,PRIMERA_SORTIDA,ULTIMA_SORTIDA")
    suspend fun getBusSchedule(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("lineId") lineId: Int
    ): Response<FeatureCollectionResponse<ServiceDay>>

    /**
     * Per-stop LITERAL rows come with ORDRE_LITERAL for ordering, and the CODI_FAMILIA filter is
     * part of the URL, so it cannot vary per call.
     */
    @GET("transit/linies/bus/parades/{stopCode}/horespas?propertyName=CODI_PARADA,LITERAL,ORDRE_LITERAL,ID_TIPUS_DIA,SENTIT,NOM_LINIA,ORDRE_FAMILIA,ORDRE_LINIA,TIPUS_PAQUET&cql_filter=(CODI_FAMILIA+IN+(1,3,5,6,7,9,11))")
    suspend fun getBusSchedulesForStop(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("stopCode") stopCode: Int
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Covers a whole bus line and returns DIST_AGR and operator fields per row, restricted by the
     * same fixed operator and family condition as getMetroTransfers.
     */
    @GET("transit/linies/bus/{lineId}/parades/corresp?propertyName=DIST_AGR,CODI_PARADA,CODI_LINIA,NOM_LINIA,DESC_LINIA,CODI_OPERADOR,NOM_OPERADOR,SENTIT,CODI_FAMILIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR+IN+(1,3,4,5)+OR+(ID_OPERADOR=2+AND+CODI_FAMILIA+IN+(1,3,5,6,7,9,11)))")
    suspend fun getBusTransfers(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("lineId") lineId: Int
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Uses the same fixed condition and properties as getBusTransfers but is keyed by a stop code,
     * so it covers one stop instead of a line.
     */
    @GET("transit/linies/bus/parades/{stopCode}/corresp?propertyName=DIST_AGR,CODI_PARADA,CODI_LINIA,NOM_LINIA,DESC_LINIA,CODI_OPERADOR,NOM_OPERADOR,SENTIT,CODI_FAMILIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR+IN+(1,3,4,5)+OR+(ID_OPERADOR=2+AND+CODI_FAMILIA+IN+(1,3,5,6,7,9,11)))")
    suspend fun getBusTransfersForStop(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("stopCode") stopCode: Int
    ): Response<FeatureCollectionResponse<Any>>

    /** TRANSIT Near Transport Facilities **/

    @GET("transit/elements/superficie/{longitude}/{latitude}/{distance}")
    suspend fun searchItemsNearLocation(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Path("distance") distance: Int
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Path values are placed by name, not by parameter order: longitude 2.17, latitude 41.38 and
     * radius 300 give transit/elements/superficie/PARADES/2.17/41.38/300, and only CODI and NOM
     * are requested.
     */
    @GET("transit/elements/superficie/PARADES/{longitude}/{latitude}/{radius}?propertyName=CODI,NOM")
    suspend fun getNearStops(
        @Header("Cache-Control") cacheControlHeader: String,
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Path("radius") radius: Int
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Unlike getWaitingTimesForStops, the caller sets numberOfPredictions, while stop and line
     * both go in the path and no Cache-Control header is sent.
     */
    @GET("ibus/extended/{id_stop}/{id_line}")
    suspend fun getPrevisions(
        @Path("id_stop") stopCode: Int,
        @Path("id_line") lineId: Int,
        @Query("numberOfPredictions") numberOfPredictions: Int
    ): Response<Any>


    /** DRIVERS **/
    @POST("notifications/bus/")
    suspend fun sendDriverNotification(@Body request: DriverNotificationRequestDTO): Response<Unit?>
    // Stations

    @GET("ocupacio/parades/linia/{lineId}")
    suspend fun getOccupationBusStop(
        @Path("lineId") lineId: Int,
        @Query("dia_setmana") daySetMana: Int,
        @Query("index_hora") indexHour: Int,
        @Query("id_sentit") sentitId: Int
    ): Response<FeatureCollectionResponse<Any>>

    /**
     * Day of week, hour index and direction go out as integer query values without any checks
     * here, and IWSApi declares the same request.
     */
    @GET("ocupacio/estacions/linia/{lineId}")
    suspend fun getOccupationMetroStation(
        @Path("lineId") lineId: Int,
        @Query("dia_setmana") daySetMana: Int,
        @Query("index_hora") indexHour: Int,
        @Query("id_sentit") sentitId: Int
    ): Response<FeatureCollectionResponse<MetroStationEstimatedOccupationDTO>>


}
