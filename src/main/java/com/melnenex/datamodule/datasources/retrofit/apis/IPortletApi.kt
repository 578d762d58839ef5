/*
 * Declares Retrofit GET calls for language-keyed journal content: metro and funicular timetables,
 * special bus schedules, splash alerts, banners, incidence alerts and ticket details. Every path
 * starts with the language code, and all calls except getBanners also pass equipmentCode as a
 * query parameter. None of the calls sends a body.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import com.melnenex.domain.repositories.models.banner.BannerItemDTO
import com.melnenex.domain.repositories.models.portlet.MetroScheduleDTO

import app.dto.SpecialBusScheduleDto
import app.dto.SplashAlertDto

import retrofit2.Response

interface IPortletApi {

    @GET("journals/{languageId}/tmb/horaris")
    suspend fun getMetroSchedule(
        @Path("languageId") languageId: String,
        @Query("equipmentCode") equipmentCode: String
    ): Response<List<MetroScheduleDTO>>

    @GET("journals/{languageId}/tmb/horaris-fm")
    suspend fun getFunicularSchedule(
        @Path("languageId") languageId: String,
        @Query("equipmentCode") equipmentCode: String
    ): Response<List<MetroScheduleDTO>>

    /**
     * lineCode is substituted inside a path segment, so a lineCode of V15 yields
     * journals/{languageId}/tmb/info-line-V15.
     */
    @GET("journals/{languageId}/tmb/info-line-{lineCode}")
    suspend fun getBusSpecialSchedule(
        @Path("languageId") languageId: String,
        @Path("lineCode") lineCode: String,
        @Query("equipmentCode") equipmentCode: String
    ): Response<SpecialBusScheduleDto>

    @GET("journals/{languageId}/tmb/tmb-splash")
    suspend fun getSplashAlert(
        @Path("languageId") languageId: String,
        @Query("equipmentCode") equipmentCode: String
    ): Response<SplashAlertDto>

    /**
     * This is the only call here that takes a Cache-Control header, and the only one without
     * equipmentCode.
     */
    @GET("journals/{languageId}/tmb/json/carrusel-banner-v2")
    suspend fun getBanners(
        @Header("Cache-Control") cacheControl: String,
        @Path("languageId") languageId: String
    ): Response<List<BannerItemDTO>>

    /**
     * Response<Any> here, and Response<List<Any>> for ticket details, leave the shape untyped, so
     * callers must map the converter's generic output themselves.
     */
    @GET("journals/{languageId}/tmb/events")
    suspend fun getAlertsIncidence(
        @Path("languageId") languageId: String,
        @Query("equipmentCode") equipmentCode: String
    ): Response<Any>
    @GET("journals/{localeCode}/tmb/bitllet/{ticketCode}")
    suspend fun getTicketDetailWeb(
        @Path("localeCode") localeCode: String,
        @Path("ticketCode") ticketCode: String,
        @Query("equipmentCode") equipmentCode: String
    ): Response<List<Any>>
}
