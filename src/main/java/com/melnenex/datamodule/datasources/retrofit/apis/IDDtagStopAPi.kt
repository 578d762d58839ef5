/*
 * Retrofit API that fetches a stop's details for a DD tag code, placing the code in the request
 * path.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.GET
import retrofit2.http.Path

import com.melnenex.domain.repositories.models.transit.DDTagStopDTO

import retrofit2.Response

interface IDDtagStopAPi {

    @GET("etiquetes/api/ddtag/{ddtagCode}")
    suspend fun getStopDetailFromDDTag(
        @Path("ddtagCode") ddTagCode: String
    ): Response<DDTagStopDTO>

}
