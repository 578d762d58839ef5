/*
 * Creates the MetroScheduleSource client with createPortletApi from the "RetrofitPortlet" Retrofit
 * and the named config.
 */
package app.di2

import app.ecommerce.MetroScheduleSource
import app.network.createPortletApi
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitPortletApiFactory : (Scope, ParametersHolder) -> MetroScheduleSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MetroScheduleSource {
            val retrofitPortletQualifier = named("RetrofitPortlet")
            // This qualifier differs from "RetrofitPortletWithEnvironment" in
            // RetrofitPortletEnvFactory; the two Retrofit definitions are separate Koin keys and
            // not interchangeable.
            val retrofitPortlet = scope.get<Retrofit>((retrofitPortletQualifier))

            val config = scope.get<ConfigDTO>((named("config")))

            return createPortletApi(retrofitPortlet, config)
        }
}
