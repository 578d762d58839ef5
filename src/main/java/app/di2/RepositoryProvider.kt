/*
 * Wraps the JotmbeApiImpl resolved by type in SessionRepositoryImpl and exposes it as the
 * SessionRepository. WeDataServiceProvider builds its auth repository from the same JotmbeApiImpl
 * type.
 */
package app.di2

import app.bus.SessionRepositoryImpl
import app.ecommerce.JotmbeApiImpl
import app.payment.port.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryProvider : (Scope, ParametersHolder) -> SessionRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SessionRepository {
        val apiService: JotmbeApiImpl = scope.get(null, null)
        return SessionRepositoryImpl(apiService)
    }
}
