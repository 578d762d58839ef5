/*
 * Adapts the concrete TransitApiImpl into a TransitApiSource, exposed as TransitApiSourceContract.
 */
package app.di2

import app.bus.TransitApiSource
import app.payment.port.TransitApiSourceContract
import app.ecommerce.TransitApiImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object WrapperDefinition: @Suppress("KotlinParameterBalance")Lambda<TransitApiSourceContract>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, TransitApiSourceContract> {

    @Suppress("UnsafeCast")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): TransitApiSourceContract {
        // The lookup asks for the concrete TransitApiImpl class, so the module must register that
        // exact type, or bind it as that type, for resolution to succeed.
        val transitApi: TransitApiImpl = scope.get(TransitApiImpl::class, null, null)
        return TransitApiSource(transitApi)
    }
}
