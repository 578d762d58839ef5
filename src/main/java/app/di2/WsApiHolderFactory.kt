/*
 * Creates the PlanRouteSource client with createJotmbeApiV1 from the "RetrofitWSApi" Retrofit and
 * the named config.
 */
package app.di2

import app.ecommerce.PlanRouteSource
import app.network.createJotmbeApiV1
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object WsApiHolderFactory : (Scope, ParametersHolder) -> PlanRouteSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlanRouteSource {
            val retrofitWSApiQualifier = named("RetrofitWSApi")
            val retrofitWSApi = scope.get<Retrofit>((retrofitWSApiQualifier))

            val config = scope.get<ConfigDTO>((named("config")))

            // Uses the WS Retrofit, not the "RetrofitBaseApi" one that BaseApiHolderFactory uses
            // for JotmbeApiImpl, so the two user-API clients run on different Retrofit
            // definitions.
            return createJotmbeApiV1(retrofitWSApi, config)
        }
}
