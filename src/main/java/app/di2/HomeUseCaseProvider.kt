/*
 * Assembles TransitMetroRepository as the MetroRepository from the same dependency types
 * ConfigUseCaseProvider uses for BusRepository, each resolved by type alone.
 */
package app.di2

import app.ecommerce.MetroScheduleSource
import app.ecommerce.TransitApiImpl
import app.ecommerce.TransitDataSource
import app.ecommerce.WsApiDataSource
import app.payment.port.MetroRepository
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.config.remote.RemoteConfigWrapper

internal object HomeUseCaseProvider : (Scope, ParametersHolder) -> MetroRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MetroRepository {
        val weDataService: TransitApiImpl = scope.get(null, null)
        val busSourceImpl: TransitDataSource = scope.get(null, null)
        val metroSource: MetroScheduleSource = scope.get(null, null)
        val apiSourceImpl: WsApiDataSource = scope.get(null, null)
        val remoteConfigWrapper: RemoteConfigWrapper = scope.get(null, null)
        // This Gson is unqualified, whereas ConfigUseCaseProvider asks for the "gson" qualifier,
        // so the two repositories may not share one Gson.
        val gson: Gson = scope.get(null, null)
        // Arguments are positional: the metro source comes third and WsApiDataSource fourth, the
        // reverse of BusRepository's order. Keep them aligned with this constructor.
        return app.bus.TransitMetroRepository(
            weDataService,
            busSourceImpl,
            metroSource,
            apiSourceImpl,
            remoteConfigWrapper,
            gson
        )

    }
}
