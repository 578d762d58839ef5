/*
 * Provides the TechnicalParameterRepository by pairing the ecommerce API client with secure
 * preferences in TechnicalParametersRepositoryImpl.
 */
package app.di2

import app.bus.TechnicalParametersRepositoryImpl
import app.ecommerce.EcommerceApiImpl
import app.payment.port.TechnicalParameterRepository
import app.prefs.SecurePrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoordinatorFactory : (Scope, ParametersHolder) -> TechnicalParameterRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TechnicalParameterRepository {
            val ecommerceApiImpl = scope.get<EcommerceApiImpl>()
            val securePrefs = scope.get<SecurePrefs>()

            // The arguments api and preferences bind by name, so the order of the two lookups
            // above has no effect on the wiring.
            return TechnicalParametersRepositoryImpl(
                api = ecommerceApiImpl,
                preferences = securePrefs,
            )
        }
}
