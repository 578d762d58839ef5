/*
 * Supplies an Interceptor from AppKeyInterceptor.create. Its argument is whatever is registered
 * under "config", with the type inferred from create's parameter.
 */
package app.di2

import network.interceptor.AppKeyInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConfigApiProvider : (Scope, ParametersHolder) -> Interceptor {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Interceptor {
        return AppKeyInterceptor.create(scope.get(named("config"), null))
    }
}
