package com.melnenex.datamodule.repositories.payment.addonpayments.api

import tickets.TicketResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

interface IHPPServerAPI {
    /**
     * The leading slash makes the path absolute, dropping any base URL path. With encoded = false,
     * a "/" in path is sent as %2F, so path must be one segment.
     */
    @FormUrlEncoded
    @POST("/{path}")
    suspend fun getHPPRequest(
        @Path(value = "path", encoded = false) path: String,
        @FieldMap fields: HashMap<String, String>
    ): Response<String>

    @FormUrlEncoded
    @POST("/{path}")
    suspend fun getConsumerRequest(
        @Path(value = "path", encoded = false) path: String,
        @Field(value = "hppResponse") hppResponse: String
    ): Response<TicketResponse>
}
