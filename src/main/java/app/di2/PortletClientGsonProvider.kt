/*
 * Builds a Retrofit through createTmbPortalRetrofit from the OkHttpClient qualified
 * "HttpPortletClientRemote" and the Gson qualified "gson". PortletClientProvider resolves the same
 * two inputs but calls createDevApiRetrofit instead.
 */
package app.di2

import app.network.createTmbPortalRetrofit
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PortletClientGsonProvider : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("HttpPortletClientRemote"), null)
        val gson: Gson = scope.get(named("gson"), null)
        return createTmbPortalRetrofit(okHttpClient, gson)
    }
}
