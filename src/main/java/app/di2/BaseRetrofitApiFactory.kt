/*
 * Creates the EcommerceApiImpl client by handing the "RetrofitBaseApi" Retrofit and the "config"
 * ConfigDTO to createEcommerceApi; both qualifier strings must match the names used where those
 * definitions are registered.
 */
package app.di2

import app.ecommerce.EcommerceApiImpl
import app.network.createEcommerceApi
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BaseRetrofitApiFactory : (Scope, ParametersHolder) -> EcommerceApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EcommerceApiImpl {
            val retrofitBaseApiQualifier = named("RetrofitBaseApi")
            val retrofitBaseApi = scope.get<Retrofit>((retrofitBaseApiQualifier))

            // Qualified lookup, so an unqualified ConfigDTO definition would not satisfy it.
            val config = scope.get<ConfigDTO>((named("config")))

            return createEcommerceApi(retrofitBaseApi, config)
        }
}
