/*
 * Fetches bus and metro service alterations through TransitApiImpl and returns each ApiResult
 * unchanged; a MetroScheduleSource is also taken at construction.
 */
package app.bus

import app.ecommerce.MetroScheduleSource
import app.ecommerce.TransitApiImpl
import app.ecommerce.api.ApiResult
import app.payment.port.AlertRepository
import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroAlertResponseDTO

class TransitAlertsRepositoryImpl(
    private val transitApi: TransitApiImpl,
    private val portletApi: MetroScheduleSource
) : AlertRepository {

    override suspend fun getBusAlerts(): ApiResult<BusAlertResponseDTO> {
        // getBusAlerts is served by the API call named getBusAlterations.
        return transitApi.getBusAlterations()
    }

    override suspend fun getMetroAlterations(): ApiResult<MetroAlertResponseDTO> {
        return transitApi.getMetroAlterations()
    }
}
