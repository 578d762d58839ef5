/*
 * Asks WsApiDataSource for the latest app version by passing three ConfigDTO values: the API
 * version path, the update-service app name and the running app version; the ApiResult comes back
 * unchanged.
 */
package app.bus

import app.ecommerce.WsApiDataSource
import app.ecommerce.api.ApiResult
import app.payment.port.AppVersionRepository
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.appversion.AppVersionDTO

class AppVersionRepositoryImpl(
    private val wsApi: WsApiDataSource,
    private val configDTO: ConfigDTO
) : AppVersionRepository {
    override suspend fun getAppVersion(): ApiResult<AppVersionDTO> {
        return wsApi.getLastAppVersion(configDTO.API_VERSION_PATH, configDTO.UPDATE_SERVICE_APP_NAME, configDTO.APP_VERSION)
    }
}
