/*
 * Fetches metro lines, routes and stations for a numeric city id, and stations for a list of ids.
 * Equipment and elevators are fetched per line code and station order, given as a string, and
 * schedules per station id. The element types do not follow the method names: getMetroLines yields
 * StationAccess and getMetroStationsByIds yields LineSummary. Callers must go by the declared
 * types.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import app.transit2.LineStationInfo
import app.transit2.LineSummary
import app.transit2.StationAccess
import app.transit2.StationInfo
import com.melnenex.domain.repositories.models.portlet.MetroScheduleDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO

interface MetroRepository {
    suspend fun getMetroLines(cityId: Int): ApiResult<List<StationAccess>>
    suspend fun getMetroRoutes(cityId: Int): ApiResult<List<LineStationInfo>>
    suspend fun getMetroStations(cityId: Int): ApiResult<List<StationInfo>>
    suspend fun getMetroStationsByIds(ids: List<String>): ApiResult<List<LineSummary>>
    suspend fun getMetroEquipments(lineCode: String, stationOrder: String): ApiResult<MetroEquipmentsDTO>
    suspend fun getMetroStationElevators(lineCode: String, stationOrder: String): ApiResult<MetroStationElevatorsResponseDTO>
    suspend fun getMetroSchedules(stationId: String): ApiResult<List<MetroScheduleDTO>>

    /**
     * Synchronous colour lookups by line code; callers need not be in a coroutine.
     */
    fun getMetroLineColor(lineCode: String): Int
    fun getMetroLineTextColor(lineCode: String): Int
    /**
     * The Code variants give colours as Strings beside the Int forms; line and text colour each
     * have both.
     */
    fun getMetroLineColorCode(lineCode: String): String
    fun getMetroLineTextColorCode(lineCode: String): String
}
