/*
 * Wraps the TransitApiImpl resolved by type in TransitStatusRepositoryImpl and exposes it as the
 * TransitStatusRepository. The same TransitApiImpl type also feeds the bus and metro repository
 * providers.
 */
package app.di2

import app.bus.TransitStatusRepositoryImpl
import app.ecommerce.TransitApiImpl
import app.payment.port.TransitStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainServiceProvider : (Scope, ParametersHolder) -> TransitStatusRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TransitStatusRepository {
        val weDataServiceImpl: TransitApiImpl = scope.get(null, null)
        return TransitStatusRepositoryImpl(weDataServiceImpl)
    }
}
