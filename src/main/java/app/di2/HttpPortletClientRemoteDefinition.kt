/*
 * Creates a Retrofit from the OkHttpClient qualified "HttpPortletClientRemote" and the "gson"
 * Gson, passing both to its factory function.
 */
package app.di2

import app.network.createTmbPortalRetrofit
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
internal object HttpPortletClientRemoteDefinition: @Suppress("KotlinParameterBalance")Lambda<Retrofit>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Retrofit> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Retrofit {
        // This qualifier is shared with HttpPortletClientRemoteCacheDefinition, so both Retrofits
        // are built over clients from the same definition and change together when it changes.
        val httpClient: OkHttpClient = scope
            .get(OkHttpClient::class, named("HttpPortletClientRemote"), null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        return createTmbPortalRetrofit(httpClient, gson)
    }
}
