/*
 * Creates the EcommerceCatalogApiImpl client with createEcommerceCatalogApi from the
 * "RetrofitWSApi" Retrofit and the named config.
 */
package app.di2

import app.ecommerce.EcommerceCatalogApiImpl
import app.network.createEcommerceCatalogApi
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitWsApiFactory : (Scope, ParametersHolder) -> EcommerceCatalogApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EcommerceCatalogApiImpl {
            val retrofitWSApiQualifier = named("RetrofitWSApi")
            // WsApiHolderFactory resolves this same qualifier for PlanRouteSource, so changes to
            // that Retrofit affect both clients.
            val retrofitWSApi = scope.get<Retrofit>((retrofitWSApiQualifier))

            val config = scope.get<ConfigDTO>((named("config")))

            return createEcommerceCatalogApi(retrofitWSApi, config)
        }
}
