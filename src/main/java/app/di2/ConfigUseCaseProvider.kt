package app.di2

import app.bus.BusRepository
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.MetroScheduleSource
import app.ecommerce.TransitApiImpl
import app.ecommerce.TransitDataSource
import app.ecommerce.WsApiDataSource
import app.payment.port.TransitRepository
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Assembles BusRepository as the TransitRepository from four transit data sources, the remote
 * config wrapper and a Gson. Each is resolved from the Koin scope before the constructor runs.
 */
internal object ConfigUseCaseProvider : (Scope, ParametersHolder) -> TransitRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TransitRepository {
        val weDataServiceImpl: TransitApiImpl = scope.get(null, null)
        val busDataSource: TransitDataSource = scope.get(null, null)
        val apiSourceImpl: WsApiDataSource = scope.get(null, null)
        val metroSource: MetroScheduleSource = scope.get(null, null)
        val remoteConfigWrapper: RemoteConfigWrapper = scope.get(null, null)
        // Only the Gson carries a qualifier here. HomeUseCaseProvider resolves Gson unqualified,
        // so the two repositories may receive different Gson instances.
        val gson: Gson = scope.get(named("gson"), null)
        // Arguments are positional and must follow BusRepository's constructor: WsApiDataSource
        // comes third and the metro source fourth.
        return BusRepository(weDataServiceImpl, busDataSource, apiSourceImpl, metroSource, remoteConfigWrapper, gson)

    }
}
