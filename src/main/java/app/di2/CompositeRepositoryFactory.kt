/*
 * Provides the AlertRepository by combining the transit API client with the portlet schedule
 * source in TransitAlertsRepositoryImpl.
 */
package app.di2

import app.bus.TransitAlertsRepositoryImpl
import app.ecommerce.MetroScheduleSource
import app.ecommerce.TransitApiImpl
import app.payment.port.AlertRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompositeRepositoryFactory : (Scope, ParametersHolder) -> AlertRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlertRepository {
            val transitApiImpl = scope.get<TransitApiImpl>()
            val metroScheduleSource = scope.get<MetroScheduleSource>()

            // The schedule source goes in as portletApi; RetrofitPortletApiFactory builds that
            // type on the "RetrofitPortlet" Retrofit.
            return TransitAlertsRepositoryImpl(
                transitApi = transitApiImpl,
                portletApi = metroScheduleSource,
            )
        }
}
