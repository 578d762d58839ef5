/*
 * Declares, as a Retrofit interface, the calls to a customer account backend: profile, account
 * deletion and credential changes, points levels and history, consents and communication channels,
 * push tokens, billing data, vehicle rentals and issue reports, alert subscriptions, and a trip
 * planner. Every method is a suspend call returning the raw Response. An HTTP error status
 * therefore arrives as an unsuccessful Response with a null body rather than as an exception, so
 * callers must check isSuccessful. No path has a leading slash, so each resolves relative to the
 * base URL of the Retrofit instance that builds this interface.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

import com.melnenex.domain.repositories.models.caldatro.CaldaTroBlockedAccountDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentOpenLockRequestDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentVehicleRequestDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalReportIssueDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalResponseDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalServiceResponseDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroVehicleInfoDTO
import com.melnenex.domain.repositories.models.caldatro.CustomerAmbBiciSubscriptionDTO
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDeleteRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationUpdateRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.CustomerCommunicationsChannelsDTO
import com.melnenex.domain.repositories.models.jotmbe.MasterLevelsDTO
import com.melnenex.domain.repositories.models.jotmbe.PointsHistoryEventsDTO
import com.melnenex.domain.repositories.models.jotmbe.UserDTO
import com.melnenex.domain.repositories.models.jotmbe.UserLevelDTO
import com.melnenex.domain.repositories.models.jotmbe.UserPointsDTO
import com.melnenex.domain.repositories.models.jotmbe.UserSubscriptionDTO
import com.melnenex.domain.repositories.models.jotmbe.UserUpdateRequestDTO
import com.melnenex.domain.repositories.models.subscriptions.SubscriptionDTO

import app.model.ChangePasswordRequest
import app.model.DeleteGcmTokenRequest
import app.model.InsertGcmTokenRequest
import app.model.PlanResponse
import app.model.PointsEventDataDto
import app.subscriptions.PlaceSubscriptionDTO
import app.subscriptions.RouteSubscriptionDTO

interface IJotmbeApi {

    /**
     * The Cache-Control value is sent as a request header exactly as given, so each caller chooses
     * the caching directive per call. customerPath is encoded as a single segment, so a slash
     * inside it would be sent as %2F instead of splitting the path.
     */
    @GET("{customerPath}/clients/v1/customer")
    suspend fun getUser(
        @Header("Cache-Control") cacheControl: String,
        @Path("customerPath") customerPath: String
    ): Response<UserDTO>

    /**
     * The reply is parsed as UserDTO, the same type getUser returns, so a successful update hands
     * back a profile the caller can use without a second read.
     */
    @PUT("{customerPath}/clients/v1/customer")
    suspend fun updateUser(
        @Path("customerPath") customerPath: String,
        @Body userUpdateRequest: UserUpdateRequestDTO
    ): Response<UserDTO>

    /**
     * Response<Void?> means no body is parsed, so success is judged only by the status code.
     */
    @DELETE("tmb/account/{environment}")
    suspend fun deleteAccount(@Path("environment") environment: String): Response<Void?>

    /**
     * The password data travels in the converted body, and environment fills the tail of the path.
     */
    @PUT("tmb/account/change-password/{environment}")
    suspend fun changePasswordAccount(
        @Body changePasswordRequest: ChangePasswordRequest,
        @Path("environment") environment: String
    ): Response<Void?>

    /**
     * The new email is a path segment, not a body, so Retrofit percent-encodes it into that single
     * segment.
     */
    @PUT("tmb/account/change-email/{email}/{environment}")
    suspend fun changeEmailAccount(@Path("email") email: String, @Path("environment") environment: String): Response<Void?>

    /**
     * Takes no customer identifier, so every user sends the identical request. getUserLevel below
     * asks about one customer.
     */
    @GET("programa-punts/levels")
    suspend fun getMasterLevels(
        @Header("Cache-Control") cacheControl: String
    ): Response<MasterLevelsDTO>


    /**
     * These points endpoints identify the customer by uuid, while the profile endpoints use
     * customerPath. The two are separate arguments, and nothing in this interface derives one from
     * the other.
     */
    @GET("programa-punts/levels/customers/{uuid}")
    suspend fun getUserLevel(
        @Header("Cache-Control") cacheControl: String,
        @Path("uuid") uuid: String
    ): Response<UserLevelDTO>

    @GET("programa-punts/points/customers/{uuid}")
    suspend fun getUserPoints(
        @Header("Cache-Control") cacheControl: String,
        @Path("uuid") uuid: String
    ): Response<UserPointsDTO>

    /**
     * All five query parameters are non-nullable and are sent on every call. For example, a
     * maxResults of 50 is appended as maxResults=50 next to pointsType, orderType, startDate and
     * endDate.
     */
    @GET("programa-punts/points/customers/{uuid}/history")
    suspend fun getHistoryEvents(
        @Header("Cache-Control") cacheControl: String,
        @Path("uuid") uuid: String,
        @Query("pointsType") type: String,
        @Query("orderType") orderType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("maxResults") maxResults: Int
    ): Response<PointsHistoryEventsDTO>

    /**
     * Both event methods post the same PointsEventDataDto, and only the topic in the path differs,
     * so the method chosen decides which topic receives the event. Response<Unit> discards any
     * reply body.
     */
    @POST("jotmbe/clients/events/v1/topic/gis-services_tmb-user-actions/message")
    suspend fun registerGisEventDailyUse(
        @Body pointsEventData: PointsEventDataDto
    ): Response<Unit>

    @POST("jotmbe/clients/events/v1/topic/tmbapp_tmbapp-user-actions/message")
    suspend fun registerTmbAppEventDailyUse(
        @Body pointsEventData: PointsEventDataDto
    ): Response<Unit>

    /**
     * Reads the channel preferences. updateCustomerCommunications sends and receives the same DTO
     * type, so a caller can fetch the object, change it and PUT it back.
     */
    @GET("{customerPath}/clients/v1/customer/communications")
    suspend fun getCustomerCommunications(
        @Header("Cache-Control") cacheControl: String,
        @Path("customerPath") customerPath: String
    ): Response<CustomerCommunicationsChannelsDTO>

    @PUT("{customerPath}/clients/v1/customer/communications")
    suspend fun updateCustomerCommunications(
        @Path("customerPath") customerPath: String,
        @Body communications: CustomerCommunicationsChannelsDTO
    ): Response<CustomerCommunicationsChannelsDTO>

    /**
     * Registers a push token. deleteFCMToken targets the same path with DELETE.
     */
    @POST("notifications-push/v1/tokens/customers")
    suspend fun insertFCMToken(@Body insertGcmTokenRequest: InsertGcmTokenRequest): Response<Void>

    @HTTP(method = "DELETE", path = "notifications-push/v1/tokens/customers", hasBody = true)
    suspend fun deleteFCMToken(@Body deleteGcmTokenRequest: DeleteGcmTokenRequest): Response<Void>

    /**
     * Billing data has read, write and delete on one path. setBillingData gets the result back as
     * BillingDataDTO.
     */
    @GET("{customerPath}/clients/v1/customer/billing-data")
    suspend fun getBillingData(@Path("customerPath") customerPath: String): Response<BillingDataDTO>

    @PUT("{customerPath}/clients/v1/customer/billing-data")
    suspend fun setBillingData(
        @Path("customerPath") customerPath: String,
        @Body billingData: BillingDataDTO
    ): Response<BillingDataDTO>

    @DELETE("{customerPath}/clients/v1/customer/billing-data")
    suspend fun deleteBillingData(@Path("customerPath") customerPath: String): Response<Void>

    /**
     * The consent endpoints use the environment segment instead of customerPath. Loading reads the
     * plural user-consents path, while updates and deletions go to the singular user-consent path.
     */
    @GET("{environment}/clients/acceptacio-documents/v1/user-consents")
    suspend fun loadCommunications(
        @Path("environment") environment: String
    ): Response<List<CommunicationDTO>>

    @POST("{environment}/clients/acceptacio-documents/v1/user-consent")
    suspend fun updateCommunications(
        @Path("environment") environment: String,
        @Body communicationUpdateRequest: CommunicationUpdateRequestDTO
    ): Response<Void?>

    @HTTP(
        method = "DELETE",
        path = "{environment}/clients/acceptacio-documents/v1/user-consent",
        hasBody = true
    )
    suspend fun deleteCommunications(
        @Path("environment") environment: String,
        @Body communicationDeleteRequest: CommunicationDeleteRequestDTO
    ): Response<Void?>

    /**
     * The active rental comes back as a list, so callers must handle an empty list as well as more
     * than one entry.
     */
    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/active-rental")
    suspend fun getCaldaTroActiveRental(
        @Path("customerPath") customerPath: String
    ): Response<List<CaldaTroRentalDTO>>

    @GET("{customerPath}/clients/programa-subscripcio/v1/subscriptions")
    suspend fun getUserSubscriptions(
        @Path("customerPath") customerPath: String
    ): Response<List<UserSubscriptionDTO>>

    /**
     * The template and the annotation both spell the variable suscriptionCode. The two strings
     * must match exactly, or Retrofit throws when the method is first used.
     */
    @DELETE("{customerPath}/clients/programa-subscripcio/v1/subscriptions/{suscriptionCode}")
    suspend fun deleteUserSubscriptions(
        @Path("customerPath") customerPath: String,
        @Path("suscriptionCode") suscriptionCode: String
    ): Response<Unit>

    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/customer/subscription-plan")
    suspend fun getAmbBiciUserSubscriptions(
        @Path("customerPath") customerPath: String
    ): Response<List<CustomerAmbBiciSubscriptionDTO>>

    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/account-status")
    suspend fun getCaldatroBlockedAccountStatus(
        @Path("customerPath") customerPath: String
    ): Response<CaldaTroBlockedAccountDTO>

    /**
     * Both paging values are always sent, for example limit=20&offset=40. Which page arrives
     * depends entirely on the values the caller passes.
     */
    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/customer/rentals")
    suspend fun getCaldaTroRentals(
        @Path("customerPath") customerPath: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<CaldaTroRentalResponseDTO>

    /**
     * vehicleCode fills one encoded path segment, so any slash in it is sent as %2F.
     */
    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/rent/vehicle/{vehicleCode}")
    suspend fun getCaldaTroVehicleInfo(
        @Path("customerPath") customerPath: String,
        @Path("vehicleCode") vehicleCode: String
    ): Response<CaldaTroVehicleInfoDTO>

    /**
     * Opening the lock is a separate PUT, rentCaldaTroOpenLock.
     */
    @POST("{customerPath}/clients/maas-services/v1/service/caldatro/rent")
    suspend fun rentCaldaTroVehicle(
        @Path("customerPath") customerPath: String,
        @Body rentVehicleRequest: CaldaTroRentVehicleRequestDTO
    ): Response<CaldaTroRentalServiceResponseDTO>

    /**
     * Returns Response<Unit>, so the status code is the only sign of whether the open-lock request
     * was accepted.
     */
    @PUT("{customerPath}/clients/maas-services/v1/service/caldatro/rent/open-lock")
    suspend fun rentCaldaTroOpenLock(
        @Path("customerPath") customerPath: String,
        @Body openLockRequest: CaldaTroRentOpenLockRequestDTO
    ): Response<Unit>

    // Report methods

    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/customer/issues/categories")
    suspend fun getReportCategories(
        @Path("customerPath") customerPath: String,
        @Query("language") language: String
    ): Response<CaldaTroRentalReportIssueDTO>

    /**
     * Sends the issue report as the converted body. Response<Unit> means any reply content is
     * discarded.
     */
    @POST("{customerPath}/clients/maas-services/v1/service/caldatro/customer/issues/report")
    suspend fun sendReport(
        @Path("customerPath") customerPath: String,
        @Body sendReport: CaldaTroRentalSendReportDTO
    ): Response<Unit>

    /*ENDPOINTS SUBSCRIPCIONS PER LINIES*/
    @GET("jotmbe/subscriptions/customers/{uuid}/routes")
    suspend fun getLinesSubscription(
        @Header("Cache-Control") cacheControl: String,
        @Path("uuid")
        uuid: String
    ): Response<Any>

    /**
     * The subscription methods return Response<Any>, so the caller gets the converter's generic
     * output instead of a typed DTO and must cast or map it.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/routes")
    suspend fun addLineSubscription(
        @Path("uuid")
        uuid: String,
        @Body
        subscription: SubscriptionDTO
    ): Response<Any>

    /**
     * subscriptionId is an Int for lines and stops but a Long for places and routes. Either way,
     * Retrofit's string conversion writes it into the path.
     */
    @PUT("jotmbe/subscriptions/customers/{uuid}/routes/{subscriptionId}")
    suspend fun updateLineSubscription(
        @Path("uuid")
        uuid: String,
        @Path("subscriptionId")
        subscriptionId: Int,
        @Body
        subscription: SubscriptionDTO
    ): Response<Any>

    /**
     * Removal needs both the customer uuid and the subscription id, and sends no body.
     */
    @DELETE("jotmbe/subscriptions/customers/{uuid}/routes/{subscriptionId}")
    suspend fun removeLineSubscription(
        @Path("uuid")
        uuid: String,
        @Path("subscriptionId")
        subscriptionId: Int
    ): Response<Any>
    //FI ENDPOINS LIENES

    /*ENDPOINTS SUBSCRIPCIONS PER STOPS*/
    @GET("jotmbe/subscriptions/customers/{uuid}/stops")
    suspend fun getStopsSubscription(
        @Header("Cache-Control") cacheControl: String,
        @Path("uuid")
        uuid: String
    ): Response<Any>

    /**
     * The stop methods mirror the line methods, with the stops path in place of routes.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/stops")
    suspend fun addStopSubscription(
        @Path("uuid")
        uuid: String,
        @Body
        subscription: SubscriptionDTO
    ): Response<Any>

    @PUT("jotmbe/subscriptions/customers/{uuid}/stops/{subscriptionId}")
    suspend fun updateStopSubscription(
        @Path("uuid")
        uuid: String,
        @Path("subscriptionId")
        subscriptionId: Int,
        @Body
        subscription: SubscriptionDTO
    ): Response<Any>

    @DELETE("jotmbe/subscriptions/customers/{uuid}/stops/{subscriptionId}")
    suspend fun removeStopSubscription(
        @Path("uuid")
        uuid: String,
        @Path("subscriptionId")
        subscriptionId: Int
    ): Response<Any>
    //FI ENDPOINS STOPS

    /*ENDPOINTS SUBSCRIPCIONS PER PLACES*/
    @GET("jotmbe/subscriptions/customers/{uuid}/pois")
    suspend fun getPlacesSubscription(
        @Header("Cache-Control") cacheControl: String,
        @Path("uuid")
        uuid: String
    ): Response<Any>
    /**
     * Places use PlaceSubscriptionDTO and, unlike lines and stops, have no update method here.
     * Changing a place subscription through this interface takes a remove followed by an add.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/pois")
    suspend fun addPlaceSubscription(
        @Path("uuid")
        uuid: String,
        @Body
        placeSubscription: PlaceSubscriptionDTO
    ): Response<Any>

    /**
     * A Long id can exceed Int.MAX_VALUE (2147483647), which the Int-typed line and stop removals
     * cannot pass.
     */
    @DELETE("jotmbe/subscriptions/customers/{uuid}/pois/{subscriptionId}")
    suspend fun removePlaceSubscription(
        @Path("uuid")
        uuid: String,
        @Path("subscriptionId")
        subscriptionId: Long
    ): Response<Any>
    //FI ENDPOINS PLACES


    /*ENDPOINTS SUBSCRIPCIONS PER ROUTES*/
    @GET("jotmbe/subscriptions/customers/{uuid}/routings")
    suspend fun getRoutesSubscription(
        @Header("Cache-Control") cacheControl: String,
        @Path("uuid")
        uuid: String
    ): Response<Any>
    /**
     * Route subscriptions live under the routings path, which is separate from the routes path the
     * line subscriptions use.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/routings")
    suspend fun addRouteSubscription(
        @Path("uuid")
        uuid: String,
        @Body
        routeSubscription: RouteSubscriptionDTO
    ): Response<Any>


    /**
     * Like removePlaceSubscription, this takes a Long id and has no matching update call.
     */
    @DELETE("jotmbe/subscriptions/customers/{uuid}/routings/{subscriptionId}")
    suspend fun removeRouteSubscription(
        @Path("uuid")
        uuid: String,
        @Path("subscriptionId")
        subscriptionId: Long
    ): Response<Any>
    //FI ENDPOINS ROUTES

    @GET("planner/plan")
    suspend fun getPlanRoute(
        @Query("fromPlace") fromPlace: String,
        @Query("toPlace") toPlace: String,
        @Query("date") date: String,
        @Query("time") time: String,
        @Query("arriveBy") arriveBy: Boolean?,
        @Query("mode") mode: String,
        @Query("maxWalkDistance") maxWalkDistance: Int,
        @Query("showIntermediateStops") showIntermediateStops: Boolean?,
        @Query("maxTransfers") maxTransfers: Int,
        @Query("wheelchair") wheelchair: Boolean
    ): Response<PlanResponse>
}
