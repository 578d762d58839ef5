/*
 * Builds the AnalyticsDataSource by fetching the FirebaseAnalytics instance bound in Koin and
 * passing it to the data source constructor.
 */
package app.di2

import analytics.AnalyticsDataSource
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object AnalyticsDefinition: @Suppress("KotlinParameterBalance")Lambda<AnalyticsDataSource>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, AnalyticsDataSource> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): AnalyticsDataSource {
        // Unqualified lookup: a FirebaseAnalytics binding with no qualifier must be registered,
        // otherwise Koin fails this resolution before the data source is created.
        val firebaseAnalytics: FirebaseAnalytics = scope.get(FirebaseAnalytics::class, null, null)
        return AnalyticsDataSource(firebaseAnalytics)
    }
}
