package app.payment.port

import app.ecommerce.api.ApiResult
import app.transit2.ServiceDay
import app.transit2.Stop
import app.transit2.TransitRoute

interface TransitRepository {
    fun getTransitCities(): List<String>

    /**
     * These lookups are synchronous; the fetches below take the Int city id.
     */
    fun getTransitCityId(cityName: String): Int
    fun getTransitCityCode(cityCode: String): String
    fun getTransitLineId(lineId: String): Int
    fun getTransitLineName(lineId: String): String

    /**
     * Both the list and its items may be null.
     */
    suspend fun getTransitLines(cityId: Int): ApiResult<List<ServiceDay>>
    suspend fun getTransitRoutes(cityId: Int): ApiResult<List<TransitRoute>>
    suspend fun getTransitStops(cityId: Int): ApiResult<List<Stop>>
}
