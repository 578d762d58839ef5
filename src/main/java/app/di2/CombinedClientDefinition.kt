/*
 * Combines a ConfigSource and the RemoteConfigWrapper into an NtiuRepository; the ConfigSource
 * becomes its ntiuApi and the wrapper its remoteConfigDataSource.
 */
package app.di2

import app.config.remote.RemoteConfigWrapper
import app.payment.port.ConfigSource
import app.data.repository.NtiuRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
/**
 * Builds NtiuRepositoryImpl from whatever ConfigSource is bound (ConfigClientDefinition builds
 * one) and the remote config wrapper.
 */
internal object CombinedClientDefinition: @Suppress("KotlinParameterBalance")Lambda<NtiuRepository>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, NtiuRepository> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): NtiuRepository {
        // ConfigAwareDefinition and ConfigClientDefinition both return a ConfigSource, so which
        // one arrives here depends on which of them is registered for this type without a
        // qualifier.
        val configSource: ConfigSource = scope.get(ConfigSource::class, null, null)
        // The RemoteConfigWrapper key is also requested by ConfigAwareDefinition and
        // ProviderPairDefinition for their repositories.
        val remoteConfigWrapper: RemoteConfigWrapper = scope.get(RemoteConfigWrapper::class, null, null)
        return NtiuRepository(
            ntiuApi = configSource,
            remoteConfigDataSource = remoteConfigWrapper,
        )
    }
}
