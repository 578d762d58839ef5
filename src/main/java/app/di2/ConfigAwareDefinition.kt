/*
 * Wires a ConfigRepository, returned as ConfigSource, out of eight scope lookups: the remote and
 * content-provider sources, the AppConfigSource, secure prefs, Gson, the "config" ConfigDTO, the
 * Android Context and the remote config wrapper. Each value goes to the constructor argument of
 * matching role, except that AppConfigSource is passed as wusBroadcastApi.
 */
package app.di2

import android.content.Context
import app.config.AppConfigSource
import app.config.remote.RemoteConfigWrapper
import app.data.repository.ConfigRepository
import app.payment.port.ConfigSource
import app.prefs.SecurePrefs
import app.repository.ContentProviderRepository
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
import app.ecommerce.RemoteApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object ConfigAwareDefinition: @Suppress("KotlinParameterBalance")Lambda<ConfigSource>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, ConfigSource> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): ConfigSource {
        val remoteSource: RemoteApi = scope.get(RemoteApi::class, null, null)
        val providersDataSource: ContentProviderRepository =
            scope.get(ContentProviderRepository::class, null, null)
        // EmptyProviderDefinition is the definition in this package whose result type is
        // AppConfigSource.
        val defaultDataSource: AppConfigSource = scope.get(AppConfigSource::class, null, null)
        val encryptedSecurePrefs: SecurePrefs = scope.get(SecurePrefs::class, null, null)
        // Gson is looked up without a qualifier here, which is a separate Koin key from the
        // named("gson") instance that most other Gson lookups in this package request.
        val gson: Gson = scope.get(Gson::class, null, null)
        // The ConfigDTO is requested under named("config"), the same qualifier
        // ConfigClientDefinition and ConfigHolderDefinition use.
        val configDTO: ConfigDTO = scope.get(ConfigDTO::class, named("config"), null)
        val context: Context = scope.get(Context::class, null, null)
        val remoteConfigWrapper: RemoteConfigWrapper = scope.get(RemoteConfigWrapper::class, null, null)
        return ConfigRepository(
            remoteApi = remoteSource,
            contentProviderApi = providersDataSource,
            wusBroadcastApi = defaultDataSource,
            sp = encryptedSecurePrefs,
            gson = gson,
            config = configDTO,
            context = context,
            remoteConfigDataSource = remoteConfigWrapper,
        )
    }
}
