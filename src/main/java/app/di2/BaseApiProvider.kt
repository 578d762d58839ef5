/*
 * Builds the MobilitatSource by handing createMobilitatApi two inputs resolved by qualifier: the
 * Retrofit named "RetrofitBaseApi" and the ConfigDTO named "config".
 */
package app.di2

import app.ecommerce.MobilitatSource
import app.network.createMobilitatApi
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BaseApiProvider : (Scope, ParametersHolder) -> MobilitatSource {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MobilitatSource {
        // PortletBaseApiProvider and DataModule resolve this same "RetrofitBaseApi" qualifier, so
        // changing that Retrofit affects their services as well.
        val retrofit: Retrofit = scope.get(named("RetrofitBaseApi"), null)
        val config: ConfigDTO = scope.get(named("config"), null)
        return createMobilitatApi(retrofit, config)
    }
}
