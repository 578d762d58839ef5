/*
 * Supplies an Interceptor from AuthHeaderInterceptor.create. Its one argument is resolved without
 * a qualifier, by the type create declares.
 */
package app.di2

import network.interceptor.AuthHeaderInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceProvider : (Scope, ParametersHolder) -> Interceptor {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Interceptor {
        return AuthHeaderInterceptor.create(scope.get(null, null))
    }
}
