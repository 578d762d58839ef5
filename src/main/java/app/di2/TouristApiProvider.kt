/*
 * Produces the GalleViaSource by handing the Retrofit qualified "RetrofitTouristApi" to
 * createGalleViaApi. Koin fails at request time if no Retrofit is registered under that name.
 */
package app.di2

import app.ecommerce.GalleViaSource
import app.network.createGalleViaApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TouristApiProvider : (Scope, ParametersHolder) -> GalleViaSource {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GalleViaSource {
        val retrofit: Retrofit = scope.get(named("RetrofitTouristApi"), null)
        return createGalleViaApi(retrofit)
    }
}
