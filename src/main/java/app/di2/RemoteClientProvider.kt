/*
 * Builds a Retrofit via createMainApiRetrofit from the "HttpClientRemote" OkHttpClient and the
 * "gson" Gson. It differs from RemoteClientGsonProvider only in the factory function it calls.
 */
package app.di2

import app.network.createMainApiRetrofit
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RemoteClientProvider : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("HttpClientRemote"), null)
        val gson: Gson = scope.get(named("gson"), null)
        return createMainApiRetrofit(okHttpClient, gson)
    }
}
