package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.GET
import retrofit2.http.Query

import app.places.GooglePlaceDetailsDTO
import app.places.GooglePlacePredictionsDTO

import retrofit2.Response

/**
 * The key is sent as a query parameter, so it appears in every request URL. The autocomplete path
 * fixes the components, location and radius values, and Retrofit appends input and key after them.
 */
interface IGooglePlacesApi {
    /**
     * Gets details about a specific address
     * @param placeId - the id of the address
     * @param key - the google api key
     * @return [GooglePlaceDetailsDTO]
     */
    @GET("geocode/json")
    suspend fun getGooglePlaceDetails(
        @Query("place_id") placeId: String,
        @Query("key") key: String
    ): Response<GooglePlaceDetailsDTO>

    /**
     * Gets predictions restricted to Spain around a fixed location
     * @param filter - the filter/string we want the API to filter with
     * @param key - the google api key
     * @return [GooglePlacePredictionsDTO]
     */
    @GET("place/autocomplete/json?components=country:es&location=41.346195,2.142909&radius=17000")
    suspend fun getGoogleSuggestions(
        @Query("input") filter: String,
        @Query("key") key: String
    ): Response<GooglePlacePredictionsDTO>

}
