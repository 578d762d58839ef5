/*
 * Provides SecurePrefs as an EncryptedSecurePrefs built from the Context in the scope.
 */
package app.di2

import android.content.Context
import app.prefs.EncryptedSecurePrefs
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
internal object ContextDefinition: @Suppress("KotlinParameterBalance")Lambda<SecurePrefs>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, SecurePrefs> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): SecurePrefs {
        // SecurePrefs is requested by AdapterDefinition, CompositeDefinition,
        // ConfigAwareDefinition, ProviderPairDefinition and SecondAdapterDefinition, and this is
        // the definition here that returns that type, so this Context lookup sits under all of
        // them.
        val context: Context = scope.get(Context::class, null, null)
        return EncryptedSecurePrefs(context)
    }
}
