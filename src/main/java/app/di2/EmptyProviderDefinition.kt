/*
 * Returns the AppConfigSource built by createDefaultDataSource(), with no scope lookups;
 * ConfigAwareDefinition passes this source to ConfigRepository as wusBroadcastApi.
 */
package app.di2

import app.config.AppConfigSource
import app.network.createDefaultDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object EmptyProviderDefinition: @Suppress("KotlinParameterBalance")Lambda<AppConfigSource>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, AppConfigSource> {

    /**
     * Scope and parameters are both ignored, so every call just delegates to the factory function;
     * whether the result is reused is up to the Koin registration.
     */
    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): AppConfigSource = createDefaultDataSource()
}
