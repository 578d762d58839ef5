/*
 * Builds a Retrofit through createProCloudRetrofit from the OkHttpClient qualified
 * "HttpClientRemote" and the "gson" Gson. RemoteClientProvider passes the same inputs to
 * createMainApiRetrofit.
 */
package app.di2

import app.network.createProCloudRetrofit
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RemoteClientGsonProvider : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("HttpClientRemote"), null)
        val gson: Gson = scope.get(named("gson"), null)
        return createProCloudRetrofit(okHttpClient, gson)
    }
}
