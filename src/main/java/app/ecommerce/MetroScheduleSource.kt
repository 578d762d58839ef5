/*
 * Requests metro schedules for one line through BaseRepository's execute, adding a code taken from
 * the injected configuration.
 */
package app.ecommerce

import app.ecommerce.api.ApiResult
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.portlet.MetroScheduleDTO
import repository.BaseRepository

class MetroScheduleSource(
    private val api: IPortletApi,
    private val configDTO: ConfigDTO
) : BaseRepository() {

    suspend fun fetchMetroSchedule(lineId: String): ApiResult<List<MetroScheduleDTO>> {
        // Every request sends the configured API_TICKET_EQUIPMENT_CODE next to the lineId.
        return execute { api.getMetroSchedule(lineId, configDTO.API_TICKET_EQUIPMENT_CODE) }
    }
}
