/*
 * Builds a Retrofit instance through createProCloudRetrofit from the OkHttpClient named
 * "HttpDefaultClientRemote" and the Gson named "gson".
 */
package app.di2

import app.network.createProCloudRetrofit
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object DefaultHttpApiFactory : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
            val httpDefaultClientRemote = scope.get<OkHttpClient>((named("HttpDefaultClientRemote")))
            // In Koin a named and an unnamed Gson are separate keys; ComplexServiceFactory and
            // ReceiverFactory resolve the unnamed one.
            val gson = scope.get<Gson>((named("gson")))

            return createProCloudRetrofit(httpDefaultClientRemote, gson)
        }
}
