/*
 * Builds an OkHttpClient with createMainHttpClient from the interceptor qualified
 * "auth_interceptor" and the Cache qualified "retrofitCache". V1ClientProvider uses the same cache
 * qualifier but a different interceptor qualifier.
 */
package app.di2

import app.network.createMainHttpClient
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AuthClientProvider : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OkHttpClient {
        val interceptor: Interceptor = scope.get(named("auth_interceptor"), null)
        val cache: Cache = scope.get(named("retrofitCache"), null)
        return createMainHttpClient(interceptor, cache)
    }
}
