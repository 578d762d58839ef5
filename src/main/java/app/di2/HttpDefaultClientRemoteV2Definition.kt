/*
 * Builds another Retrofit over the same "HttpDefaultClientRemote" client and "gson" Gson as
 * HttpDefaultClientRemoteDefinition, differing only in the factory function it calls.
 */
package app.di2

import app.network.createHolaBarcelonaRetrofit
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
internal object HttpDefaultClientRemoteV2Definition: @Suppress("KotlinParameterBalance")Lambda<Retrofit>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Retrofit> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Retrofit {
        // Sharing this qualifier with the other two definitions means any change to how that
        // client is built affects all three Retrofits.
        val client: OkHttpClient = scope.get(OkHttpClient::class, named("HttpDefaultClientRemote"), null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        return createHolaBarcelonaRetrofit(client, gson)
    }
}
