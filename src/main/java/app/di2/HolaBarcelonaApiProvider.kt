/*
 * Produces the BlogApi by passing the Retrofit qualified "RetrofitHolaBarcelonaApi" to
 * createHolaBarcelonaApi. The qualifier string must match the Retrofit definition's name exactly.
 */
package app.di2

import app.ecommerce.BlogApi
import app.network.createHolaBarcelonaApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object HolaBarcelonaApiProvider : (Scope, ParametersHolder) -> BlogApi {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): BlogApi {
        val retrofit: Retrofit = scope.get(named("RetrofitHolaBarcelonaApi"), null)
        return createHolaBarcelonaApi(retrofit)
    }
}
