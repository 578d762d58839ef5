/*
 * Gives bus ids with special schedules, synchronous bus colour lookups by code, and suspending
 * fetches for an Int bus id. getTransitLines yields ServiceDay items rather than lines, so callers
 * should rely on the declared types.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import app.transit2.ServiceDay
import app.transit2.Stop
import app.transit2.TransitRoute

interface TransitRepository {
    fun getSpecialScheduleBusIds(): List<String>

    /**
     * These lookups are synchronous; the fetches below take the Int bus id.
     */
    fun getBusLineTextColor(busCode: String): Int
    fun getBusLineTextColorCode(busCode: String): String
    fun getBusLineColor(busCode: String): Int
    fun getBusLineColorCode(busCode: String): String

    suspend fun getTransitLines(busId: Int): ApiResult<List<ServiceDay>>
    suspend fun getTransitRoutes(busId: Int): ApiResult<List<TransitRoute>>
    suspend fun getTransitStops(busId: Int): ApiResult<List<Stop>>
}
