/*
 * Builds the UserSessionProvider as UserSessionProviderImpl over the user API client and the
 * session store.
 */
package app.di2

import app.ecommerce.JotmbeApiImpl
import app.payment.port.UserSessionProvider
import app.session.UserSessionProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.store.SessionStore

internal object ProviderPairFactory : (Scope, ParametersHolder) -> UserSessionProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSessionProvider {
            // Same two lookups as AlternateProviderPairFactory, so both session bindings get
            // whatever JotmbeApiImpl and SessionStore the scope supplies.
            val userApiImpl = scope.get<JotmbeApiImpl>()
            val sessionStore = scope.get<SessionStore>()

            return UserSessionProviderImpl(
                userApiImpl = userApiImpl,
                sessionStore = sessionStore,
            )
        }
}
