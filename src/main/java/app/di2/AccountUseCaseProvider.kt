/*
 * Builds the PaymentMethodRepository from app.data.repository out of a MobilitatSource and a
 * RemoteConfigWrapper, both resolved from the Koin scope by type alone. The parameters holder is
 * ignored.
 */
package app.di2

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.MobilitatSource
import app.payment.port.PaymentMethodRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountUseCaseProvider : (Scope, ParametersHolder) -> PaymentMethodRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PaymentMethodRepository {
        // Both lookups use a null qualifier. An unqualified definition of each type must be
        // loaded, or Koin throws when this provider runs.
        val mainSource: MobilitatSource = scope.get(null, null)
        val remoteConfigWrapper: RemoteConfigWrapper = scope.get(null, null)
        return app.data.repository.PaymentMethodRepository(mainSource, remoteConfigWrapper)
    }
}
