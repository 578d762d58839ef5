/*
 * Produces the GooglePlacesApi by passing the Retrofit qualified "RetrofitGoogleMapsApi" to
 * createGooglePlacesApi. If no definition exists under that exact name, Koin fails when the API is
 * first requested.
 */
package app.di2

import app.ecommerce.GooglePlacesApi
import app.network.createGooglePlacesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object GoogleMapsApiProvider : (Scope, ParametersHolder) -> GooglePlacesApi {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GooglePlacesApi {
        val retrofit: Retrofit = scope.get(named("RetrofitGoogleMapsApi"), null)
        return createGooglePlacesApi(retrofit)
    }
}
