/*
 * Exposes two IWSApi requests as suspend functions. Each request runs inside BaseRepository's
 * safeCall, so callers get the response wrapped in an ApiResult instead of calling the API
 * directly.
 */
package app.ecommerce

import app.ecommerce.api.ApiResult
import com.melnenex.datamodule.datasources.retrofit.apis.IWSApi
import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO
import repository.BaseRepository

class WsApiDataSource(private val api: IWSApi) : BaseRepository() {
    suspend fun getMetroStationElevators(line: String, code: String): ApiResult<MetroStationElevatorsResponseDTO> =
        safeCall {
            api.getMetroStationElevators(line, code)
        }

    /**
     * The three strings go to the API in the same order and are not checked first.
     */
    suspend fun getLastAppVersion(
        appId: String,
        platform: String,
        system: String
    ): ApiResult<AppVersionDTO> = safeCall {
        api.getLastAppVersion(appId, platform, system)
    }
}
