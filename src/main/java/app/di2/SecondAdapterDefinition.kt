/*
 * Supplies TripPlanRepository as a PlacesSubscriptionRepository built from the SecurePrefs binding
 * alone; it mirrors AdapterDefinition, which builds PlacesRepository from the same input.
 */
package app.di2

import app.bus.PlacesSubscriptionRepository
import app.payment.port.TripPlanRepository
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
internal object SecondAdapterDefinition: @Suppress("KotlinParameterBalance")Lambda<TripPlanRepository>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, TripPlanRepository> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): TripPlanRepository {
        // SecurePrefs is the only dependency; if it cannot be resolved, Koin fails this call
        // before any repository is created.
        val prefs: SecurePrefs = scope.get(SecurePrefs::class, null, null)
        return PlacesSubscriptionRepository(prefs)
    }
}
