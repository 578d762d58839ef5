/*
 * Produces a Retrofit from the "HttpDefaultClientRemote" OkHttpClient and the "gson" Gson, using
 * createGoogleMapsRetrofit.
 */
package app.di2

import app.network.createGoogleMapsRetrofit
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
internal object HttpDefaultClientRemoteDefinition: @Suppress("KotlinParameterBalance")Lambda<Retrofit>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Retrofit> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Retrofit {
        // The "HttpDefaultClientRemote" client is requested by three Retrofit definitions, this
        // one and its V2 and V3 counterparts, which differ only in the factory function called.
        val httpClient: OkHttpClient = scope
            .get(OkHttpClient::class, named("HttpDefaultClientRemote"), null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        return createGoogleMapsRetrofit(httpClient, gson)
    }
}
