package app.payment.port

import app.ecommerce.api.ApiResult
import app.transit2.ElementInfo2

interface RouteRepository {

    /**
     * by is nullable, so implementations must handle a missing flag.
     */
    suspend fun searchRoutes(
        origin: String,
        destination: String,
        by: Boolean?
    ): ApiResult<List<ElementInfo2?>?>

    /**
     * A null time is allowed.
     */
    suspend fun searchRoutesByTime(
        origin: String,
        destination: String,
        time: String?
    ): ApiResult<List<ElementInfo2?>?>

    fun getDepartureStop(): String
    fun getArrivalStop(): String

}
