/*
 * Builds an OkHttpClient with createMainHttpClient from the interceptor qualified
 * "main_interceptor" and the Cache qualified "retrofitCache".
 */
package app.di2

import app.network.createMainHttpClient
import kotlin.jvm.internal.Lambda
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object MainInterceptorDefinition: @Suppress("KotlinParameterBalance")Lambda<OkHttpClient>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, OkHttpClient> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): OkHttpClient {
        val networkInterceptor: Interceptor =
            scope.get(Interceptor::class, named("main_interceptor"), null)
        // RetrofitCacheDefinition returns a Cache; the "retrofitCache" qualifier here and in
        // PortletInterceptorDefinition has to match the name it is registered with, and both
        // clients then request the same key.
        val cache: Cache = scope.get(Cache::class, named("retrofitCache"), null)
        return createMainHttpClient(networkInterceptor, cache)
    }
}
