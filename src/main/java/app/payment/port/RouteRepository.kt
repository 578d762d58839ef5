package app.payment.port

import app.ecommerce.api.ApiResult
import app.transit2.ElementInfo2

interface RouteRepository {

    /**
     * boost is nullable, so implementations must handle a missing flag.
     */
    suspend fun getNearByPois(
        resolution: String,
        bbox: String,
        boost: Boolean?
    ): ApiResult<List<ElementInfo2>>

    /**
     * A null elementTypes or namespaces is allowed.
     */
    suspend fun searchNearByPois(
        query: String,
        elementTypes: String?,
        namespaces: String?
    ): ApiResult<List<ElementInfo2>>

    fun getDefaultZoomLevel(): String
    fun getBusZoomLevel(): String

}
