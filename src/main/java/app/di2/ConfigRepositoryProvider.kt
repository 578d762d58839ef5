/*
 * Builds EcommerceRepositoryImpl as the OrderRepository from an EcommerceApiImpl and SecurePrefs,
 * both resolved by type, plus the ConfigDTO qualified "config".
 */
package app.di2

import app.bus.EcommerceRepositoryImpl
import app.ecommerce.EcommerceApiImpl
import app.payment.port.OrderRepository
import app.prefs.SecurePrefs
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConfigRepositoryProvider : (Scope, ParametersHolder) -> OrderRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OrderRepository {
        val ecommerceApiImpl: EcommerceApiImpl = scope.get(null, null)
        val securePrefs: SecurePrefs = scope.get(null, null)
        // BaseApiProvider reads the same "config" qualifier as a ConfigDTO, so one definition
        // under that name feeds several providers.
        val config: ConfigDTO = scope.get(named("config"), null)
        return EcommerceRepositoryImpl(ecommerceApiImpl, securePrefs, config)
    }
}
