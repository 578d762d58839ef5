/*
 * Declares a planner call on the same planner/plan path as IJotmbeApi.getPlanRoute, but it filters
 * by modeGroup and optimizationMode instead of a mode string. Any parameter passed as null is left
 * out of the query.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.GET
import retrofit2.http.Query

import app.model.PlanResponse

import model.enums.SearchMode
import model.enums.OptimizationMode

import retrofit2.Response

interface IJotmbeApiV1 {
    /**
     * The enum values are written through Retrofit's string conversion, which by default uses
     * toString(), so renaming an enum constant changes the value sent.
     */
    @GET("planner/plan")
    suspend fun getPlanRouteForModeGroup(
        @Query("fromPlace") fromPlace: String,
        @Query("toPlace") toPlace: String,
        @Query("date") date: String?,
        @Query("time") time: String,
        @Query("arriveBy") arriveBy: Boolean?,
        @Query("maxWalkDistance") maxWalkDistance: Int,
        @Query("showIntermediateStops") showIntermediateStops: Boolean?,
        @Query("maxTransfers") maxTransfers: Int,
        @Query("modeGroup") modeGroup: SearchMode?,
        @Query("optimizationMode") optimizationMode: OptimizationMode?,
        @Query("bannedNetworks") bannedNetworks: String?,
        @Query("bannedOperators") bannedOperators: String?
    ): Response<PlanResponse>
}
