/*
 * Builds a secondary Retrofit on the OkHttpClient qualified "HttpPortletClientRemote" and the
 * "gson" Gson, the same inputs HttpPortletClientRemoteDefinition uses.
 */
package app.di2

import app.network.createTmbPortalSecondaryRetrofit
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object HttpPortletClientRemoteCacheDefinition: @Suppress("KotlinParameterBalance")Lambda<Retrofit>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Retrofit> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Retrofit {
        // No Cache is requested by this definition; it differs from
        // HttpPortletClientRemoteDefinition only in the factory function it calls.
        val httpClient: OkHttpClient = scope
            .get(OkHttpClient::class, named("HttpPortletClientRemote"), null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        return createTmbPortalSecondaryRetrofit(httpClient, gson)
    }
}
