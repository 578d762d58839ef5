/*
 * Creates the LineInfoSource client with createPortletApiWithEnvironment from the
 * "RetrofitPortletWithEnvironment" Retrofit and the named config.
 */
package app.di2

import app.ecommerce.LineInfoSource
import app.network.createPortletApiWithEnvironment
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitPortletEnvFactory : (Scope, ParametersHolder) -> LineInfoSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LineInfoSource {
            val retrofitPortletWithEnvironmentQualifier = named("RetrofitPortletWithEnvironment")
            val retrofitPortletWithEnvironment = scope.get<Retrofit>((retrofitPortletWithEnvironmentQualifier))

            val config = scope.get<ConfigDTO>((named("config")))

            // The result fills portletApiWithEnvironment in PortletServiceFactory; pointing this
            // at the "RetrofitPortlet" definition instead would send those calls through the other
            // Retrofit.
            return createPortletApiWithEnvironment(retrofitPortletWithEnvironment, config)
        }
}
