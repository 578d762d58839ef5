/*
 * Builds ApiAuthRepository as the AuthRepository from a JotmbeApiImpl and a second argument whose
 * type is inferred from that constructor's parameter. Both are resolved without qualifiers.
 */
package app.di2

import auth2.ApiAuthRepository
import app.ecommerce.JotmbeApiImpl
import app.payment.port.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WeDataServiceProvider : (Scope, ParametersHolder) -> AuthRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AuthRepository {
        val weDataServiceImpl: JotmbeApiImpl = scope.get(null, null)
        return ApiAuthRepository(weDataServiceImpl, scope.get(null, null))
    }
}
