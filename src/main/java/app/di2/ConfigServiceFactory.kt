/*
 * Provides the PaymentGateway as a PaymentRepositoryImpl fed with the ecommerce API client, the
 * named config and the remote config wrapper.
 */
package app.di2

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.EcommerceApiImpl
import app.payment.impl.PaymentRepositoryImpl
import app.payment.port.PaymentGateway
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConfigServiceFactory : (Scope, ParametersHolder) -> PaymentGateway {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentGateway {
            // The type BaseRetrofitApiFactory returns, built on the "RetrofitBaseApi" Retrofit.
            val ecommerceApiImpl = scope.get<EcommerceApiImpl>()
            val config = scope.get<ConfigDTO>((named("config")))
            // Passed as remoteConfigDataSource and resolved without a qualifier, unlike the config
            // beside it.
            val remoteConfigWrapper = scope.get<RemoteConfigWrapper>()

            return PaymentRepositoryImpl(
                ecommerceApi = ecommerceApiImpl,
                configDTO = config,
                remoteConfigDataSource = remoteConfigWrapper,
            )
        }
}
