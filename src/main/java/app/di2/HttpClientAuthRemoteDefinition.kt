/*
 * Builds one of the package's Retrofit instances by handing the OkHttpClient qualified
 * "HttpClientAuthRemote" and the Gson qualified "gson" to its factory function.
 */
package app.di2

import app.network.createBusTuristicRetrofit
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
internal object HttpClientAuthRemoteDefinition: @Suppress("KotlinParameterBalance")Lambda<Retrofit>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Retrofit> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Retrofit {
        // Each Retrofit definition here picks its OkHttpClient by qualifier, and this is the only
        // one requesting "HttpClientAuthRemote", so changes to that client affect only this
        // Retrofit.
        val httpClient: OkHttpClient = scope
            .get(OkHttpClient::class, named("HttpClientAuthRemote"), null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        return createBusTuristicRetrofit(httpClient, gson)
    }
}
