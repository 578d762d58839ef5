/*
 * Builds BikeColorRepository as the CodecRepository from the remote config wrapper, an unqualified
 * Gson and a TransitDataSource, each resolved by type from the Koin scope.
 */
package app.di2

import app.bus.BikeColorRepository
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.TransitDataSource
import app.payment.port.CodecRepository
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionUseCaseProvider : (Scope, ParametersHolder) -> CodecRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CodecRepository {
        val remoteConfigWrapper: RemoteConfigWrapper = scope.get(null, null)
        val gson: Gson = scope.get(null, null)
        val busSourceImpl: TransitDataSource = scope.get(null, null)
        // Arguments are positional: Gson goes second and the transit source third, matching this
        // constructor.
        return BikeColorRepository(remoteConfigWrapper, gson, busSourceImpl)
    }
}
