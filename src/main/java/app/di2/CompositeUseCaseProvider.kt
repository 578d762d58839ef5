/*
 * Builds AppLogRepository as the LogRepository by resolving five dependencies from the Koin scope
 * by type alone. They are passed positionally, in the constructor's order.
 */
package app.di2

import app.config.remote.RemoteConfigWrapper
import app.data.repository.AppLogRepository
import app.ecommerce.MobilitatSource
import app.payment.port.LogRepository
import app.payment.port.TokenManager
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.store.SessionStore

internal object CompositeUseCaseProvider : (Scope, ParametersHolder) -> LogRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LogRepository {
        val remoteConfigWrapper: RemoteConfigWrapper = scope.get(null, null)
        val tokenManager: TokenManager = scope.get(null, null)
        val sessionStore: SessionStore = scope.get(null, null)
        // This Gson is unqualified, while ConfigUseCaseProvider asks for the one qualified "gson",
        // so the two may come from different definitions.
        val gson: Gson = scope.get(null, null)
        // Resolution fails when this repository is requested if no unqualified MobilitatSource
        // definition is loaded.
        val mobilitatSource: MobilitatSource = scope.get(null, null)
        return AppLogRepository(remoteConfigWrapper, tokenManager, sessionStore, gson, mobilitatSource)
    }
}
