/*
 * Creates a Retrofit with createMainApiRetrofit from the OkHttpClient qualified
 * "HttpClientRemoteV1" and the "gson" Gson.
 */
package app.di2

import app.network.createMainApiRetrofit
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
internal object HttpClientRemoteV1Definition: @Suppress("KotlinParameterBalance")Lambda<Retrofit>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Retrofit> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Retrofit {
        // Every Retrofit definition here returns the same Retrofit type, so each must be
        // registered under its own qualifier for consumers such as DDtagApiDefinition to tell them
        // apart; the client qualifier only chooses the input.
        val client: OkHttpClient = scope.get(OkHttpClient::class, named("HttpClientRemoteV1"), null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        return createMainApiRetrofit(client, gson)
    }
}
