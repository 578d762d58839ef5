/*
 * Produces an OkHttp interceptor from TicketInterceptor.create, configured only by the named
 * ConfigDTO.
 */
package app.di2

import com.melnenex.domain.repositories.config.ConfigDTO
import network.interceptor.TicketInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Needs no session state, unlike ConfigAwareFactory, which also resolves SessionStore.
 */
internal object ConfigBoundFactory : (Scope, ParametersHolder) -> Interceptor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Interceptor {
            val config = scope.get<ConfigDTO>((named("config")))

            return TicketInterceptor.create(config)
        }
}
