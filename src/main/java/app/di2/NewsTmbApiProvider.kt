/*
 * Produces the NewsSource by handing the Retrofit qualified "RetrofitNewsTMBApi" to
 * createNewsTmbApi. The qualifier is case-sensitive and must match its Retrofit definition.
 */
package app.di2

import app.ecommerce.NewsSource
import app.network.createNewsTmbApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NewsTmbApiProvider : (Scope, ParametersHolder) -> NewsSource {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): NewsSource {
        val retrofit: Retrofit = scope.get(named("RetrofitNewsTMBApi"), null)
        return createNewsTmbApi(retrofit)
    }
}
