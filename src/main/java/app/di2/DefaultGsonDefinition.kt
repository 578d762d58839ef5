/*
 * Supplies Gson straight from createGson(); it reads nothing from the scope, so it has no
 * dependencies and cannot fail on a missing binding.
 */
package app.di2

import app.network.createGson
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
internal object DefaultGsonDefinition: @Suppress("KotlinParameterBalance")Lambda<Gson>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Gson> {

    /**
     * Whether this serves the unqualified Gson key or named("gson") is decided where it is
     * registered, not here.
     */
    @Suppress("UnsafeCast")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Gson = createGson()
}
