/*
 * Provides the GalleViaRepository by giving GalleViaRepositoryImpl its API source, secure
 * preferences, remote config and Gson.
 */
package app.di2

import app.bus.GalleViaRepositoryImpl
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.GalleViaSource
import app.payment.port.GalleViaRepository
import app.prefs.SecurePrefs
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReceiverFactory : (Scope, ParametersHolder) -> GalleViaRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GalleViaRepository {
            val galleViaSource = scope.get<GalleViaSource>()
            val securePrefs = scope.get<SecurePrefs>()
            val remoteConfigWrapper = scope.get<RemoteConfigWrapper>()
            // Unqualified Gson, a separate Koin key from the "gson" one DefaultHttpApiFactory
            // uses; renaming either registration affects only the lookups that use its key.
            val gson = scope.get<Gson>()

            return GalleViaRepositoryImpl(
                api = galleViaSource,
                preferences = securePrefs,
                remoteConfigDataSource = remoteConfigWrapper,
                gson = gson,
            )
        }
}
