/*
 * Adapts the analytics data source into the AnalyticsLogger port through AnalyticsRepositoryImpl.
 */
package app.di2

import analytics.AnalyticsDataSource
import app.bus.AnalyticsRepositoryImpl
import app.payment.port.AnalyticsLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ComplexServiceFactory asks the scope for AnalyticsLogger, the port this factory returns.
 */
internal object DataMapperFactory : (Scope, ParametersHolder) -> AnalyticsLogger {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsLogger {
            val analyticsDataSource = scope.get<AnalyticsDataSource>()

            return AnalyticsRepositoryImpl(
                analyticsDataSource = analyticsDataSource,
            )
        }
}
