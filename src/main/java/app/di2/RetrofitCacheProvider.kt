/*
 * Builds an OkHttpClient through createCachedHttpClient using only the Cache qualified
 * "retrofitCache". Unlike AuthClientProvider and V1ClientProvider, it resolves and passes no
 * interceptor.
 */
package app.di2

import app.network.createCachedHttpClient
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RetrofitCacheProvider : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OkHttpClient {
        val cache: Cache = scope.get(named("retrofitCache"), null)
        return createCachedHttpClient(cache)
    }
}
