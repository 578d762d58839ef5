/*
 * Builds a Retrofit via createDevApiRetrofit from the "HttpPortletClientRemote" OkHttpClient and
 * the "gson" Gson. Several providers here return Retrofit, and the consumers in these files look
 * Retrofit up only by qualifier.
 */
package app.di2

import app.network.createDevApiRetrofit
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PortletClientProvider : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("HttpPortletClientRemote"), null)
        val gson: Gson = scope.get(named("gson"), null)
        return createDevApiRetrofit(okHttpClient, gson)
    }
}
