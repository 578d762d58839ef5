/*
 * Declares Retrofit GET calls for more journal content: line information, critical notices, a
 * splash alert, service alerts and stories. As a separate interface it uses the base URL of the
 * Retrofit instance that creates it. Its getSplashAlert can therefore reach a different host than
 * the identically pathed call in IPortletApi. Most calls take a Cache-Control header chosen per
 * call.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.melnenex.domain.repositories.models.noticeAlert.NoticeAlertDTO
import com.melnenex.domain.repositories.models.portlet.ServiceAlertDTO
import com.melnenex.domain.repositories.models.stories.StorieDTO

import app.dto.InfoLineDto
import app.dto.SplashAlertDto

import retrofit2.Response

interface IPortletApiWithEnvironment {

    @GET("journals/{languageId}/tmb/json/info-line")
    suspend fun getLineInfo(
        @Header("Cache-Control") cacheControl: String,
        @Path("languageId") languageId: String
    ): Response<List<InfoLineDto>>

    /**
     * Narrows getLineInfo to one line by appending lineName to the info-line segment. A name
     * containing a slash would be encoded as %2F rather than splitting the path.
     */
    @GET("journals/{languageId}/tmb/json/info-line-{lineName}")
    suspend fun getLineInfoWithLine(
        @Header("Cache-Control") cacheControl: String,
        @Path("languageId") languageId: String,
        @Path("lineName") lineName: String,
    ): Response<List<InfoLineDto>>

    @GET("journals/{languageId}/tmb/json/avis-critic")
    suspend fun getNotices(
        @Header("Cache-Control") cacheControl: String,
        @Path("languageId") languageId: String
    ): Response<List<NoticeAlertDTO>>

    /**
     * This is the only call in this interface that passes equipmentCode.
     */
    @GET("journals/{languageId}/tmb/tmb-splash")
    suspend fun getSplashAlert(
        @Path("languageId") languageId: String,
        @Query("equipmentCode") equipmentCode: String
    ): Response<SplashAlertDto>

    @GET("journals/{languageId}/tmb/json/avis-servei")
    suspend fun getServiceAlerts(
        @Header("Cache-Control") cacheControl: String,
        @Path("languageId") languageId: String
    ): Response<List<ServiceAlertDTO>>

    @GET("journals/{languageId}/tmb/json/avis-servei")
    suspend fun getTmobilitatServiceAlert(
        @Header("Cache-Control") cacheControl: String,
        @Path("languageId") languageId: String
    ): Response<List<ServiceAlertDTO>>

    @GET
    suspend fun getRemoteStories(
        @Url url: String
    ): Response<List<StorieDTO>>
}
