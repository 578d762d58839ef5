/*
 * Builds ApiRepository as the ApiSource. Its single constructor argument is resolved from the
 * scope by the parameter's declared type, with no qualifier.
 */
package app.di2

import app.data.repository.ApiRepository
import app.payment.port.ApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResultMapperProvider : (Scope, ParametersHolder) -> ApiSource {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ApiSource {
        return ApiRepository(scope.get(null, null))
    }
}
