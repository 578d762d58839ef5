package app.payment.port

import app.ecommerce.api.ApiResult
import app.transit2.ElementInfo2

interface RouteRepository {

    /**
     * searchArrival is nullable, so implementations must handle a missing flag.
     */
    suspend fun getNearByPois(
        departurePoint: String,
        arrivalPoint: String,
        searchArrival: Boolean?
    ): ApiResult<List<ElementInfo2>>

    /**
     * A null arrivalStop or departureTime is allowed.
     */
    suspend fun searchNearByPois(
        departureStop: String,
        arrivalStop: String?,
        departureTime: String?
    ): ApiResult<List<ElementInfo2>>

    fun getDepartureStop(): String
    fun getArrivalStop(): String

}
