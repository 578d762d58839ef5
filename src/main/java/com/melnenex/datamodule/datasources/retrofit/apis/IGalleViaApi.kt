/*
 * Declares the Retrofit endpoints for route and point-of-interest data. Each path starts with a
 * language segment filled from the caller's argument. Every call suspends and returns the raw
 * Response, so callers check the status code and body themselves.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiCategoryDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IGalleViaApi {

    /**
     * The caller supplies the Cache-Control header value on each call. getTouristBusPois does the
     * same, and the other three calls send no such header.
     */
    @GET("{language}/rest_api/tm/ruta/teleferic")
    suspend fun getFunicularInfo(@Header("Cache-Control") cacheControl: String, @Path("language") language: String): Response<List<GalleViaInfoDTO>>

    @GET("{language}/rest_api/bbt/ruta/{route}")
    suspend fun getTouristRouteInfo(@Path("language") language: String, @Path("route") route: String): Response<List<GalleViaInfoDTO>>

    @GET("{language}/rest_api/all-pois")
    suspend fun getAllPOIs(@Path("language") language: String): Response<List<GalleViaInfoPoiDTO>>

    @GET("{language}/rest_api/bbt/pois")
    suspend fun getTouristBusPois(@Header("Cache-Control") cacheControl: String, @Path("language") language: String): Response<List<GalleViaInfoPoiDTO>>

    @GET("{language}/rest_api/poi_categories")
    suspend fun getPoiCategories(@Path("language") language: String): Response<List<GalleViaInfoPoiCategoryDTO>>
}
