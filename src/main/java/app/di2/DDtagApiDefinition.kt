/*
 * Turns the Retrofit bound under "RetrofitDDtagApi" into a DDtagStopApi via createDdTagStopApi;
 * ThreeDependencyServiceDefinition is the consumer of that API type here.
 */
package app.di2

import app.network.createDdTagStopApi
import app.ecommerce.DDtagStopApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object DDtagApiDefinition: @Suppress("KotlinParameterBalance")Lambda<DDtagStopApi>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, DDtagStopApi> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): DDtagStopApi {
        // Several definitions here return Retrofit, so the named("RetrofitDDtagApi") qualifier is
        // what selects the instance; the string must match its registration exactly.
        val retrofit: Retrofit = scope.get(Retrofit::class, named("RetrofitDDtagApi"), null)
        return createDdTagStopApi(retrofit)
    }
}
