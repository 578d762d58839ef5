/*
 * Combines three sources, a TransitDataSource, the DDtagStopApi and a LineInfoSource, into a
 * TransitLinesRepository returned as BusTransitRepository.
 */
package app.di2

import app.bus.TransitLinesRepository
import app.payment.port.BusTransitRepository
import app.ecommerce.DDtagStopApi
import app.ecommerce.LineInfoSource
import app.ecommerce.TransitDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object ThreeDependencyServiceDefinition: @Suppress("KotlinParameterBalance")Lambda<BusTransitRepository>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, BusTransitRepository> {

    @Suppress("UnsafeCast")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): BusTransitRepository {
        val transitApi: TransitDataSource = scope.get(TransitDataSource::class, null, null)
        // DDtagStopApi comes from DDtagApiDefinition, which in turn needs the Retrofit qualified
        // "RetrofitDDtagApi", so that binding is part of this chain.
        val stopSource: DDtagStopApi = scope.get(DDtagStopApi::class, null, null)
        val lineInfoSource: LineInfoSource = scope.get(LineInfoSource::class, null, null)
        // Arguments are passed positionally, in the same order as the three lookups above.
        return TransitLinesRepository(transitApi, stopSource, lineInfoSource)
    }
}
