/*
 * Supplies the SessionStore as a LanguageRepositoryImpl built from the SecurePrefs and
 * RemoteConfigWrapper bindings, passed as sp and remoteConfigDataSource.
 */
package app.di2

import app.bus.LanguageRepositoryImpl
import app.config.remote.RemoteConfigWrapper
import app.payment.port.SessionStore
import app.prefs.SecurePrefs
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object ProviderPairDefinition: @Suppress("KotlinParameterBalance")Lambda<SessionStore>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, SessionStore> {

    @Suppress("UnsafeCast")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): SessionStore {
        // In this package SecurePrefs comes from ContextDefinition and the wrapper from
        // RemoteConfigWrapperDefinition, so resolving this also pulls in Context,
        // FirebaseRemoteConfig and the unqualified Gson.
        val prefs: SecurePrefs = scope.get(SecurePrefs::class, null, null)
        val remoteWrapper: RemoteConfigWrapper = scope.get(RemoteConfigWrapper::class, null, null)
        return LanguageRepositoryImpl(
            sp = prefs,
            remoteConfigDataSource = remoteWrapper,
        )
    }
}
