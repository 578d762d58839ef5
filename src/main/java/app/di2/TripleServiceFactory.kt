package app.di2

import app.bus.UserRepositoryImpl
import app.ecommerce.EcommerceApiImpl
import app.ecommerce.JotmbeApiImpl
import app.payment.port.AccountRepository
import app.prefs.SecurePrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserRepositoryImpl needs both JotmbeApiImpl and EcommerceApiImpl. Both are built in this package
 * on the "RetrofitBaseApi" Retrofit, so one missing registration breaks account resolution.
 */
internal object TripleServiceFactory : (Scope, ParametersHolder) -> AccountRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountRepository {
            val userApiImpl = scope.get<JotmbeApiImpl>()
            val ecommerceApiImpl = scope.get<EcommerceApiImpl>()
            val securePrefs = scope.get<SecurePrefs>()

            return UserRepositoryImpl(
                jotmbeApi = userApiImpl,
                ecommerceApi = ecommerceApiImpl,
                sp = securePrefs,
            )
        }
}
