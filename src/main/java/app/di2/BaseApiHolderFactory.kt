package app.di2

import app.ecommerce.JotmbeApiImpl
import app.network.createJotmbeApi
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * JotmbeApiImpl shares the "RetrofitBaseApi" qualifier with EcommerceApiImpl and TransitApiImpl, so
 * changes to that Retrofit affect all three.
 */
internal object BaseApiHolderFactory : (Scope, ParametersHolder) -> JotmbeApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JotmbeApiImpl {
            val retrofitBaseApiQualifier = named("RetrofitBaseApi")
            val retrofitBaseApi = scope.get<Retrofit>((retrofitBaseApiQualifier))

            val config = scope.get<ConfigDTO>((named("config")))

            return createJotmbeApi(retrofitBaseApi, config)
        }
}
