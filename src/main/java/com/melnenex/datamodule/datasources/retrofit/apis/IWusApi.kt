/*
 * Declares the Retrofit endpoints for WUS pairing under ecommerceresidents/v2/wus. The GET calls
 * read the version, the user's pairing, user info, the subscription product code and the status of
 * an operation by id. The PUT calls send a request body, encoded by the configured converter, to
 * pair or unpair. Every call is a suspend function returning retrofit2.Response, so callers must
 * check the status code and the nullable body themselves.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import com.melnenex.domain.repositories.models.tmobilitat.wus.WusDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusPairingResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusPendingOperationResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusSubscriptionProductCodeResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusUnpairRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusUnpairResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusUnpairfromUserRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusUserDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusUserPairingDTO
import com.melnenex.domain.repositories.models.tmobilitat.wus.WusVersionDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit generates the implementation from these annotations. The paths have no leading slash,
 * so they resolve relative to the base URL and keep its path when it ends with "/".
 */
interface IWusApi {

    /**
     * GET Operation URL: `/ecommerceresidents/v2/wus/versions`
     */
    @GET("ecommerceresidents/v2/wus/versions")
    suspend fun getRemoteWusVersion(): Response<WusVersionDTO>

    /**
     * GET Operation URL: `/ecommerceresidents/v2/wus/getUserPairing`
     */
    @GET("ecommerceresidents/v2/wus/getUserPairing")
    suspend fun getUserPairing(): Response<WusUserPairingDTO>

    /**
     * GET Operation URL: `/ecommerceresidents/v2/wus/getUserInfo`
     */
    @GET("ecommerceresidents/v2/wus/getUserInfo")
    suspend fun getUserWusSuscriptionInfo(): Response<WusUserDTO>

    /**
     * GET Operation URL: `/ecommerceresidents/v2/wus/wusRegistrationProduct`
     */
    @GET("ecommerceresidents/v2/wus/wusRegistrationProduct")
    suspend fun getWusSubscriptionProductCode(): Response<WusSubscriptionProductCodeResponseDTO>

    /**
     * GET Operation URL: `/ecommerceresidents/v2/wus/operation/{operationId}/status/`
     */
    @GET("ecommerceresidents/v2/wus/operation/{operationId}/status/")
    suspend fun getWusOperationStatus(
        @Path("operationId") operationId: String
    ): Response<WusPendingOperationResponseDTO>

    /**
     * PUT Operation URL: `/ecommerceresidents/v2/wus/pairWus`
     */
    @PUT("ecommerceresidents/v2/wus/pairWus")
    suspend fun setWusPairing(
        @Body wus: WusDTO
    ): Response<WusPairingResponseDTO>

    /**
     * PUT Operation URL: `/ecommerceresidents/v2/wus/unpairWus`
     */
    @PUT("ecommerceresidents/v2/wus/unpairWus")
    suspend fun unpairWus(
        @Body request: WusUnpairRequestDTO
    ): Response<WusUnpairResponseDTO>

    /**
     * PUT Operation URL: `/ecommerceresidents/v2/wus/unpairWusForced`
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusForced")
    suspend fun unpairWusForced(
        @Body request: WusUnpairRequestDTO
    ): Response<Unit>

    /**
     * PUT Operation URL: `/ecommerceresidents/v2/wus/unpairWusFromUser`, which takes its own
     * request type but returns the same response model as unpairWus.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusFromUser")
    suspend fun unpairWusFromUser(
        @Body request: WusUnpairfromUserRequestDTO
    ): Response<WusUnpairResponseDTO>

    /**
     * PUT Operation URL: `/ecommerceresidents/v2/wus/unpairWusPush`. The body is typed Unit, so
     * callers act only on the status.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusPush")
    suspend fun unpairWusPush(
        @Body request: WusUnpairRequestDTO
    ): Response<Unit>

}
