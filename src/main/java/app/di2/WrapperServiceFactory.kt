/*
 * Creates the SessionStore as a SessionStoreImpl backed by SecurePrefs.
 */
package app.di2

import app.prefs.SecurePrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.store.SessionStore
import session.store.SessionStoreImpl

/**
 * Both session factories and ConfigAwareFactory resolve SessionStore, the type returned here.
 */
internal object WrapperServiceFactory : (Scope, ParametersHolder) -> SessionStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionStore {
            val securePrefs = scope.get<SecurePrefs>()

            return SessionStoreImpl(prefs = securePrefs)
        }
}
