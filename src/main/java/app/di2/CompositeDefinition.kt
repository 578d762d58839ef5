/*
 * Assembles a PlannerFilterRepository, exposed as PlannerRepository, from two API sources, the
 * SecurePrefs binding and the Gson qualified as "gson". The four lookups are independent of one
 * another, so their order does not matter, but each must resolve or the repository is never built.
 */
package app.di2

import app.bus.PlannerFilterRepository
import app.payment.port.PlannerRepository
import app.prefs.SecurePrefs
import com.google.gson.Gson
import app.ecommerce.PlanRouteSource
import app.ecommerce.JotmbeApiImpl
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
internal object CompositeDefinition: @Suppress("KotlinParameterBalance")Lambda<PlannerRepository>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, PlannerRepository> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): PlannerRepository {
        // JotmbeApiImpl is requested by its concrete class rather than an interface, so the module
        // must bind that exact type for this lookup to succeed.
        val apiV2: JotmbeApiImpl = scope.get(JotmbeApiImpl::class, null, null)
        val apiV1: PlanRouteSource = scope.get(PlanRouteSource::class, null, null)
        val prefs: SecurePrefs = scope.get(SecurePrefs::class, null, null)
        val gson: Gson = scope.get(Gson::class, named("gson"), null)
        return PlannerFilterRepository(
            jotmbeApi = apiV2,
            jotmbeApiV1 = apiV1,
            sp = prefs,
            gson = gson,
        )
    }
}
