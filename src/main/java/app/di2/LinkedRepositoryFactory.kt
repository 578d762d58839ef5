/*
 * Provides the VoucherRepository from the ecommerce API client and the remote config wrapper.
 */
package app.di2

import app.bus.VoucherRepositoryImpl
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.EcommerceApiImpl
import app.payment.port.VoucherRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinkedRepositoryFactory : (Scope, ParametersHolder) -> VoucherRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VoucherRepository {
            val ecommerceApiImpl = scope.get<EcommerceApiImpl>()
            val remoteConfigWrapper = scope.get<RemoteConfigWrapper>()

            // ConfigServiceFactory builds PaymentRepositoryImpl from these same two plus the named
            // ConfigDTO; here no config is passed.
            return VoucherRepositoryImpl(
                ecommerceApi = ecommerceApiImpl,
                remoteConfigDataSource = remoteConfigWrapper,
            )
        }
}
