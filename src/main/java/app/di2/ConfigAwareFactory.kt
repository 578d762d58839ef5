/*
 * Produces an OkHttp interceptor from SessionHeaderInterceptor.create, using the session store and
 * the named config.
 */
package app.di2

import com.melnenex.domain.repositories.config.ConfigDTO
import network.interceptor.SessionHeaderInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import session.store.SessionStore

internal object ConfigAwareFactory : (Scope, ParametersHolder) -> Interceptor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Interceptor {
            val sessionStore = scope.get<SessionStore>()

            val config = scope.get<ConfigDTO>((named("config")))

            // Returned as the plain okhttp3 Interceptor type, so callers see only that interface.
            return SessionHeaderInterceptor.create(sessionStore, config)
        }
}
