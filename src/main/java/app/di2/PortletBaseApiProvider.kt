/*
 * Produces the RemoteApi through createWusApi from the Retrofit qualified "RetrofitBaseApi", the
 * same Retrofit that BaseApiProvider and DataModule build on.
 */
package app.di2

import app.ecommerce.RemoteApi
import app.network.createWusApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PortletBaseApiProvider : (Scope, ParametersHolder) -> RemoteApi {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RemoteApi {
        val retrofit: Retrofit = scope.get(named("RetrofitBaseApi"), null)
        return createWusApi(retrofit)
    }
}
