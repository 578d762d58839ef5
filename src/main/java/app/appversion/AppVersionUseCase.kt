/*
 * Fetches the latest app version from AppVersionRepository and turns the repository's ApiResult
 * into the domain Result. On success the DTO is mapped to its business object.
 */
package app.appversion

import app.appversion.mapper.toAppVersionBO
import app.config3.Result
import app.ecommerce.api.ApiResult
import app.payment.port.AppVersionRepository
import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.usecase.models.appversion.AppVersionBO

class AppVersionUseCase(private val appVersionRepository: AppVersionRepository) : AppVersionInteractor {

    override suspend fun getLastAppVersion(): Result<AppVersionBO> {
        // Any non-success ApiResult becomes a GenericError that carries no detail from the
        // failure.
        return when (val result = appVersionRepository.getAppVersion()) {
            is ApiResult.ApiResultSuccess -> Result.Success(
                data = (result.data as AppVersionDTO).toAppVersionBO()
            )

            else -> Result.GenericError()
        }
    }
}
