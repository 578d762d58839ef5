/*
 * Builds the RemoteConfigWrapper around the FirebaseRemoteConfig instance and the unqualified Gson
 * taken from the scope.
 */
package app.di2

import app.config.remote.RemoteConfigWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object RemoteConfigWrapperDefinition: @Suppress("KotlinParameterBalance")Lambda<RemoteConfigWrapper>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, RemoteConfigWrapper> {

    @Suppress("UnsafeCast")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): RemoteConfigWrapper {
        val firebaseRemoteConfig: FirebaseRemoteConfig = scope.get(FirebaseRemoteConfig::class, null, null)
        val gson: Gson = scope.get(Gson::class, null, null)
        // CombinedClientDefinition, ConfigAwareDefinition and ProviderPairDefinition all request
        // this type, so a failure to resolve FirebaseRemoteConfig or Gson here propagates to each
        // of them.
        return RemoteConfigWrapper(
            firebaseRemoteConfig = firebaseRemoteConfig,
            gson = gson,
        )
    }
}
