/*
 * Third Retrofit over the "HttpDefaultClientRemote" OkHttpClient and the "gson" Gson; the factory
 * function called is the only difference from the default and V2 definitions.
 */
package app.di2

import app.network.createNoticiesRetrofit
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
internal object HttpDefaultClientRemoteV3Definition: @Suppress("KotlinParameterBalance")Lambda<Retrofit>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Retrofit> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Retrofit {
        val client: OkHttpClient = scope.get(OkHttpClient::class, named("HttpDefaultClientRemote"), null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        // The definition returns plain Retrofit, so consumers must select it by the qualifier it
        // is registered under rather than by type.
        return createNoticiesRetrofit(client, gson)
    }
}
