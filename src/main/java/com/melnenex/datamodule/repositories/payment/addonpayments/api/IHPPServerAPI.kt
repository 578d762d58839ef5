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
     * The leading slash makes the path absolute, dropping any base URL path. The path comes
     * already encoded (with its "/" and percent-escapes), so it is sent as it is.
     */
    @FormUrlEncoded
    @POST("/{path}")
    suspend fun getHPPRequest(
        @Path(value = "path", encoded = true) path: String?,
        @FieldMap fields: HashMap<String, String>
    ): Response<String>

    @FormUrlEncoded
    @POST("/{path}")
    suspend fun getConsumerRequest(
        @Path(value = "path", encoded = true) path: String,
        @Field(value = "hppResponse") hppResponse: String
    ): Response<TicketResponse>
}
