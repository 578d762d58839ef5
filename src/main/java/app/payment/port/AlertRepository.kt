/*
 * Fetches bus alerts and metro alterations as separate suspending calls, each returning its own
 * ApiResult.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroAlertResponseDTO

interface AlertRepository {
    suspend fun getBusAlerts(): ApiResult<BusAlertResponseDTO>
    suspend fun getMetroAlterations(): ApiResult<MetroAlertResponseDTO>
}
