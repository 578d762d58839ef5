/*
 * Builds RecommenderRepositoryImpl as the WalletPreferences port from both portlet sources, secure
 * preferences and remote config.
 */
package app.di2

import app.bus.RecommenderRepositoryImpl
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.LineInfoSource
import app.ecommerce.MetroScheduleSource
import app.payment.port.WalletPreferences
import app.prefs.SecurePrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PortletServiceFactory : (Scope, ParametersHolder) -> WalletPreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletPreferences {
            val lineInfoSource = scope.get<LineInfoSource>()
            val metroScheduleSource = scope.get<MetroScheduleSource>()
            val securePrefs = scope.get<SecurePrefs>()
            val remoteConfigWrapper = scope.get<RemoteConfigWrapper>()

            // The two portlet sources have different roles: LineInfoSource, from the
            // "RetrofitPortletWithEnvironment" Retrofit, fills portletApiWithEnvironment, and
            // MetroScheduleSource, from "RetrofitPortlet", fills portletApi; named arguments keep
            // them from being swapped.
            return RecommenderRepositoryImpl(
                portletApiWithEnvironment = lineInfoSource,
                portletApi = metroScheduleSource,
                preferencesDataSource = securePrefs,
                remoteConfigDataSource = remoteConfigWrapper,
            )
        }
}
