/*
 * Declares Retrofit endpoints for an app version lookup, metro elevators, bus waiting times with a
 * fixed operador value, metro approach times for one or several stations, and line occupation by
 * weekday, hour index and direction. Each request is built only from its annotations and
 * arguments, and each result comes back in Response for the caller to check.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroStationEstimatedOccupationDTO
import com.melnenex.domain.repositories.models.ws.IMetroStationLineTimeOccupationDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO
import app.geojson.FeatureCollectionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IWSApi {
	/**
	 * Three caller strings fill the path, and apiVersionPath sits directly before os with no
	 * separator between them.
	 */
	@GET("{apiVersionPath}os/android/package/app/appcode/{appName}/version/{version}")
	suspend fun getLastAppVersion(
		@Path("apiVersionPath") apiVersion: String,
		@Path("appName") appName: String,
		@Path("version") version: String
	): Response<AppVersionDTO>


	/**
	 * Both the station ids and the locale are required, non-null query values.
	 */
	@GET("itransit/metro/ascensors")
	suspend fun getMetroStationElevators(
		@Query("estacio") stationsId: String,
		@Query("locale") locale: String,
	): Response<MetroStationElevatorsResponseDTO>

	/**
	 * operador=6 is fixed in the URL, so only the parades string varies between calls.
	 */
	@GET("itransit/bus/parades?operador=6")
	suspend fun getAMBWaitingTimesForStops(@Query("parades") stops: String): Response<BusTimeResponseDTO>

	//Metro station time aproximation
	@GET("imetro/linia/{lineId}/estacio/{stationId}")
	suspend fun getMetroStationTimeApproach(
		@Path("lineId") lineId: Int,
		@Path("stationId") stationId: Int
	): Response<List<IMetroStationLineTimeOccupationDTO>>

	/**
	 * Matches ITransitApi.getOccupationBusStop, so the four integers go out unchanged and the
	 * features stay untyped.
	 */
	@GET("ocupacio/parades/linia/{lineId}")
	suspend fun getOccupationBusStop(
		@Path("lineId") lineId: Int,
		@Query("dia_setmana") daySetMana: Int,
		@Query("index_hora") indexHour: Int,
		@Query("id_sentit") sentitId: Int
	): Response<FeatureCollectionResponse<Any>>

	/**
	 * The metro counterpart of the call above, decoded into MetroStationEstimatedOccupationDTO.
	 */
	@GET("ocupacio/estacions/linia/{lineId}")
	suspend fun getOccupationMetroStation(
		@Path("lineId") lineId: Int,
		@Query("dia_setmana") daySetMana: Int,
		@Query("index_hora") indexHour: Int,
		@Query("id_sentit") sentitId: Int
	): Response<FeatureCollectionResponse<MetroStationEstimatedOccupationDTO>>

	//Metro station time approach list
	@GET("imetro/estacio")
	suspend fun getMetroStationsTimeApproachList(
		@Query("estacions") stations: String
	): Response<List<IMetroStationLineTimeOccupationDTO>>

}
