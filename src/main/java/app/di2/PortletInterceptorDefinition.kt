/*
 * Produces an OkHttpClient via createInterceptedHttpClient, mirroring MainInterceptorDefinition
 * but with the "portlet_interceptor" interceptor instead of "main_interceptor"; the Cache is the
 * same "retrofitCache" key.
 */
package app.di2

import app.network.createInterceptedHttpClient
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
internal object PortletInterceptorDefinition: @Suppress("KotlinParameterBalance")Lambda<OkHttpClient>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, OkHttpClient> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): OkHttpClient {
        // Interceptors are told apart by qualifier only, so changing this string selects the other
        // interceptor without any type error.
        val networkInterceptor: Interceptor =
            scope.get(Interceptor::class, named("portlet_interceptor"), null)
        val cache: Cache = scope.get(Cache::class, named("retrofitCache"), null)
        return createInterceptedHttpClient(networkInterceptor, cache)
    }
}
