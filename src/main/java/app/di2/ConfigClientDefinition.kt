/*
 * Creates a ConfigSource through createConfigurationSource, feeding it the Context, the Gson
 * registered as "gson" and the ConfigDTO registered as "config"; nothing else from the scope is
 * read.
 */
package app.di2

import android.content.Context
import app.payment.port.ConfigSource
import app.network.createConfigurationSource
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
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
/**
 * Provides the ConfigSource type that CombinedClientDefinition looks up. Caller parameters are
 * ignored.
 */
internal object ConfigClientDefinition: @Suppress("KotlinParameterBalance")Lambda<ConfigSource>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, ConfigSource> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): ConfigSource {
        // Context is fetched as an ordinary unqualified binding, whereas RetrofitCacheDefinition
        // obtains its Context through scope.androidContext().
        val context: Context = scope.get(Context::class, null, null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        val configDTO: ConfigDTO = scope.get(ConfigDTO::class, named("config"), null)
        // How the three inputs are used lives in createConfigurationSource; this definition only
        // gathers them and returns its result.
        return createConfigurationSource(context, gson, configDTO)
    }
}
