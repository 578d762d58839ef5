package app.di2

import app.ecommerce.EcommerceApiImpl
import app.ecommerce.JotmbeApiImpl
import app.network.gateway.ApiGateway
import app.payment.port.CaldatroRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ApiGateway takes its arguments by position, so JotmbeApiImpl must stay first and EcommerceApiImpl
 * second.
 */
internal object TePairFactory : (Scope, ParametersHolder) -> CaldatroRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CaldatroRepository {
            val userApiImpl = scope.get<JotmbeApiImpl>()
            val ecommerceApiImpl = scope.get<EcommerceApiImpl>()

            return ApiGateway(userApiImpl, ecommerceApiImpl)
        }
}
