/*
 * Declares the Retrofit client for customer accounts, linked users, mediums and their requests,
 * remote logs and an order invoice check, all under an ecommerceresidents/v2 path. Each method is
 * a suspend call that returns the raw Response, so a non-success HTTP status arrives as a Response
 * to inspect rather than as an exception. Several methods share one path and differ only in query
 * flags fixed in the annotation. Retrofit appends the @Query arguments after those fixed pairs.
 * Calls that take a Cache-Control header leave the caching choice to the caller.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import com.melnenex.domain.repositories.models.tmobilitat.customer.AdultCustomerRequestResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.CustomerPendingRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.CustomerTMobilitatDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.DocumentTypeTmobilitatDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.PrefixTmobilitatDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.UserAuthorizedDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.UserEditAdditionalInfoRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.UserHistoricBonusDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.UserRegistrationRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.customer.UserRegistrationResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.AppLogDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.DefaultMediumDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.LocaleHistoricRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.MediumDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.MediumHistoricItemDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.PendingRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.SupportPendingRequestDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.SupportPinDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.SupportPinEmailDTO
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.SupportPinRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ITMobilitatApi {

    /**
     * Shares its path and parameters with linkTMobilitatUser and differs only in the fixed flag:
     * verifyTMBAccount=true here, linkIfExists=true there. The Boolean isPica goes out as the text
     * true or false under the key PICA. Every String argument is sent, even when it is empty.
     */
    @GET("ecommerceresidents/v2/tmobilitat/customer/customers?verifyTMBAccount=true")
    suspend fun checkTMobilitatUser(
        @Query("documentType") documentType: String,
        @Query("documentNumber") documentNumber: String,
        @Query("name") name: String,
        @Query("lastName") lastName: String,
        @Query("secondLastName") secondLastName: String,
        @Query("birthday") birthday: String,
        @Query("PICA") isPica: Boolean
    ): Response<UserRegistrationResponseDTO>

    /**
     * Takes the same seven arguments in the same order as checkTMobilitatUser, so a caller can
     * pass one set of values to either call.
     */
    @GET("ecommerceresidents/v2/tmobilitat/customer/customers?linkIfExists=true")
    suspend fun linkTMobilitatUser(
        @Query("documentType") documentType: String,
        @Query("documentNumber") documentNumber: String,
        @Query("name") name: String,
        @Query("lastName") lastName: String,
        @Query("secondLastName") secondLastName: String,
        @Query("birthday") birthday: String,
        @Query("PICA") isPica: Boolean
    ): Response<UserRegistrationResponseDTO>

    /**
     * Posts the log entry as the request body. The Unit result means only the status code shows
     * whether it succeeded.
     */
    @POST("ecommerceresidents/v2/TMBApp/log")
    suspend fun sendRemoteLog(
        @Body appLog: AppLogDTO
    ): Response<Unit>

    @GET("ecommerceresidents/v2/tmobilitat/regularUserdocumentTypes")
    suspend fun getDocumentTypes(): Response<List<DocumentTypeTmobilitatDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/phonePrefixes")
    suspend fun getPrefixes(): Response<List<PrefixTmobilitatDTO>>

    /**
     * Fetches the plain customer record. getCustomerTMobilitatWithProfiles requests the same path
     * with includeProfiles=true added.
     */
    @GET("ecommerceresidents/v2/tmobilitat/customer")
    suspend fun getCustomerTMobilitat(
        @Header("Cache-Control") cacheControl: String
    ): Response<CustomerTMobilitatDTO>

    /**
     * Uses the same endpoint as getAuthorizeds but sets includeSelf and includeMediums to false.
     * It asks the server to leave out the customer's own entry and the mediums while still
     * including profiles.
     */
    @GET("ecommerceresidents/v2/tmobilitat/customer/authorized?includeSelf=false&includeMediums=false&includeProfiles=true")
    suspend fun getDependents(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<List<UserAuthorizedDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/customer/authorized?includeSelf=true&includeMediums=true&includeProfiles=true")
    suspend fun getAuthorizeds(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<List<UserAuthorizedDTO>>

    /**
     * Retrofit URL-encodes userId into the path segment, so the caller passes the bare identifier.
     */
    @GET("ecommerceresidents/v2/tmobilitat/customer/{userId}")
    suspend fun getDependentCustomerTMobilitat(
        @Path("userId") userId: String,
        @Header("Cache-Control") cacheControl: String
    ): Response<CustomerTMobilitatDTO>

    /**
     * The locale argument is a DTO. Retrofit turns it into query text through a registered string
     * converter, or through toString() when none applies.
     */
    @GET("ecommerceresidents/v2/tmobilitat/customer/profileHistory?onlyActive=false")
    suspend fun getBonusHistoric(
        @Query("locale") locale: LocaleHistoricRequestDTO
    ): Response<List<UserHistoricBonusDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/customer?includeProfiles=true")
    suspend fun getCustomerTMobilitatWithProfiles(
        @Header("Cache-Control") cacheControl: String
    ): Response<CustomerTMobilitatDTO>

    /**
     * Sends a PUT to keyDataUpdate and reuses the request body and response types of
     * setAdultCustomer.
     */
    @PUT("ecommerceresidents/v2/tmobilitat/customerRequest/keyDataUpdate")
    suspend fun requestDataUpdate(@Body userRegistrationRequest: UserRegistrationRequestDTO): Response<AdultCustomerRequestResponseDTO>

    @PUT("ecommerceresidents/v2/tmobilitat/customer")
    suspend fun editAdditionalCustomerInfo(@Body userEditAdditionalInfo: UserEditAdditionalInfoRequestDTO): Response<Unit>

    /**
     * Sends the same body as editAdditionalCustomerInfo, but to the path that carries a customer
     * identifier instead of the path without one.
     */
    @PUT("ecommerceresidents/v2/tmobilitat/customer/{customerId}")
    suspend fun editAdditionalDependentsCustomerInfo(@Path("customerId") customerId: String, @Body userEditAdditionalInfo: UserEditAdditionalInfoRequestDTO): Response<Unit>

    @DELETE("ecommerceresidents/v2/tmobilitat/customer")
    suspend fun deleteTMobilitatAccount(): Response<Unit>

    @POST("ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer")
    suspend fun setAdultCustomer(@Body userRegistrationRequest: UserRegistrationRequestDTO): Response<AdultCustomerRequestResponseDTO>

    @POST("ecommerceresidents/v2/tmobilitat/customer/adultCustomerPICA")
    suspend fun setAdultCostumerWithPica(@Body userRegistrationRequest: UserRegistrationRequestDTO): Response<AdultCustomerRequestResponseDTO>

    /**
     * These four POSTs send no body and return Unit, so success shows only in the HTTP status.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customer/unlink")
    suspend fun unlinkTMobilitatAccount(): Response<Unit>

    @POST("ecommerceresidents/v2/tmobilitat/customer/verifyByMail")
    suspend fun verifyUserByEmail(): Response<Unit>

    @POST("ecommerceresidents/v2/tmobilitat/customer/giveUpVerifyByMail")
    suspend fun giveupVerifyByMail(): Response<Unit>

    @POST("ecommerceresidents/v2/tmobilitat/customer/verifyByMailResend")
    suspend fun verifyByMailResend(): Response<Unit>

    /**
     * The fixed onlyPending=true limits the result to pending requests. customerId fills the path,
     * and equipmentCode and locale follow as query parameters.
     */
    @GET("ecommerceresidents/v2/tmobilitat/customerRequest/byCustomer/{customerId}?onlyPending=true")
    suspend fun getCustomerPendingRequest(
        @Path("customerId") customerId: String,
        @Query("equipmentCode") equipmentCode: String,
        @Query("locale") locale: LocaleHistoricRequestDTO,
    ): Response<List<CustomerPendingRequestDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/mediums?includeProfiles=false")
    suspend fun getMediums(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<List<MediumDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/mediums/medium/{id}/pin")
    suspend fun getSupportPin(@Path("id") id: String): Response<SupportPinDTO>

    /**
     * Unlike the other medium calls, this one sends the medium identifier as a Long query
     * parameter rather than as a String in the path.
     */
    @GET("ecommerceresidents/v2/tmobilitat/mediums/pendingRequests/regularization")
    suspend fun getSupportsPendingRegularizations(@Query("mediumId") mediumId: Long, @Query("equipmentCode") equipmentCode: String): Response<List<SupportPendingRequestDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/mediums/medium/{id}/pendingRequests")
    suspend fun getSupportsPendingRequest(@Path("id") id: String, @Query("equipmentCode") equipmentCode: String): Response<List<SupportPendingRequestDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/customer/medium/{id}")
    suspend fun getSupportOwner(@Path("id") id: String): Response<CustomerTMobilitatDTO>

    /**
     * Posts to sendPin under the same medium path that getSupportPin reads, with a
     * SupportPinRequestDTO body. The reply is parsed as SupportPinEmailDTO.
     */
    @POST("ecommerceresidents/v2/tmobilitat/mediums/medium/{id}/sendPin")
    suspend fun resendSupportPin(@Path("id") id: String, @Body supportPinRequest: SupportPinRequestDTO): Response<SupportPinEmailDTO>

    /**
     * The argument named mediumId fills the requestId path segment. requestType=MEDIUM is fixed in
     * the URL, and equipmentCode and locale are appended after it.
     */
    @GET("ecommerceresidents/v2/tmobilitat/requests/request/{requestId}?requestType=MEDIUM")
    suspend fun getPendingRequestStatus(@Path("requestId") mediumId: String, @Query("equipmentCode") equipmentCode: String, @Query("locale") locale: LocaleHistoricRequestDTO): Response<PendingRequestDTO>

    /**
     * The date bounds travel as plain strings, so their format is whatever the caller builds. This
     * path sits under publisher rather than tmobilitat.
     */
    @GET("ecommerceresidents/v2/publisher/report/mediumOperations/")
    suspend fun getMediumHistoric(@Query("locale") locale: LocaleHistoricRequestDTO, @Query("serialNumber") serialNumber: String, @Query("dateBegin") dateBegin: String, @Query("dateEnd") dateEnd: String): Response<List<MediumHistoricItemDTO>>

    @GET("ecommerceresidents/v2/tmobilitat/mediums/defaultMediumProductCode")
    suspend fun getDefaultMediumProductCode(@Query("equipmentCode") equipmentCode: String): Response<DefaultMediumDTO>

    /**
     * Needs the order code twice, through two separate arguments: once for the path segment and
     * once for the orderCode query parameter. The response body is parsed as a Boolean.
     */
    @GET("ecommerceresidents/v2/sell-service/order/{orderCode}/existTMobilitatCompleteInvoice")
    suspend fun existTMobilitatCompleteInvoice(@Path("orderCode") orderCode: String, @Query("orderCode") queryOrderCode: String): Response<Boolean>
}
