/*
 * Builds the UserSessionWrapper binding by resolving the user API client and the session store
 * from the Koin scope and wrapping them in UserSessionWrapperImpl; its (Scope, ParametersHolder)
 * shape matches Koin's definition function type.
 */
package app.di2

import app.ecommerce.JotmbeApiImpl
import app.payment.port.UserSessionWrapper
import app.session.UserSessionWrapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.store.SessionStore

/**
 * Mirrors ProviderPairFactory but returns UserSessionWrapperImpl. Both resolve JotmbeApiImpl and
 * SessionStore without qualifiers.
 */
internal object AlternateProviderPairFactory : (Scope, ParametersHolder) -> UserSessionWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSessionWrapper {
            // Unqualified lookup; Koin throws if no JotmbeApiImpl definition exists.
            val userApiImpl = scope.get<JotmbeApiImpl>()
            val sessionStore = scope.get<SessionStore>()

            return UserSessionWrapperImpl(
                userApiImpl = userApiImpl,
                sessionStore = sessionStore,
            )
        }
}
