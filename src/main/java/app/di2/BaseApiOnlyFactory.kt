/*
 * Creates the TransitApiImpl client from the Retrofit registered under the "RetrofitBaseApi"
 * qualifier, the same qualifier the other base-API factories here resolve.
 */
package app.di2

import app.ecommerce.TransitApiImpl
import app.network.createTransitApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BaseApiOnlyFactory : (Scope, ParametersHolder) -> TransitApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransitApiImpl {
            val retrofitBaseApiQualifier = named("RetrofitBaseApi")
            val retrofitBaseApi = scope.get<Retrofit>((retrofitBaseApiQualifier))

            // Unlike the ecommerce client, createTransitApi gets no ConfigDTO.
            return createTransitApi(retrofitBaseApi)
        }
}
