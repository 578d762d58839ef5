/*
 * Provides the AppVersionRepository by giving AppVersionRepositoryImpl the WsApiDataSource and the
 * named config.
 */
package app.di2

import app.bus.AppVersionRepositoryImpl
import app.ecommerce.WsApiDataSource
import app.payment.port.AppVersionRepository
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PortletConfigFactory : (Scope, ParametersHolder) -> AppVersionRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppVersionRepository {
            // WsApiDataSource is looked up without a qualifier, while the config needs the
            // "config" name; a mismatch in either fails resolution.
            val wsApiDataSource = scope.get<WsApiDataSource>()

            val config = scope.get<ConfigDTO>((named("config")))

            return AppVersionRepositoryImpl(
                wsApi = wsApiDataSource,
                configDTO = config,
            )
        }
}
