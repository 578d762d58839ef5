/*
 * Assembles the product repository: it resolves two ecommerce API clients, secure preferences, the
 * log repository, Gson, the analytics logger and the named config, then returns a
 * CatalogRepository as the EcommerceProductRepository port. All lookups run before construction,
 * so any missing definition fails the whole resolution.
 */
package app.di2

import app.bus.CatalogRepository
import app.ecommerce.EcommerceApiImpl
import app.ecommerce.EcommerceCatalogApiImpl
import app.payment.port.AnalyticsLogger
import app.payment.port.EcommerceProductRepository
import app.payment.port.LogRepository
import app.prefs.SecurePrefs
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ComplexServiceFactory : (Scope, ParametersHolder) -> EcommerceProductRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EcommerceProductRepository {
            val ecommerceApiImpl = scope.get<EcommerceApiImpl>()
            // Passed as ecommerceApiV1; RetrofitWsApiFactory builds this type on the
            // "RetrofitWSApi" Retrofit.
            val ecommerceCatalogApi = scope.get<EcommerceCatalogApiImpl>()
            val securePrefs = scope.get<SecurePrefs>()
            val logRepository = scope.get<LogRepository>()
            // Unqualified Gson, unlike DefaultHttpApiFactory, which asks for the one named "gson".
            val gson = scope.get<Gson>()
            val analyticsLogger = scope.get<AnalyticsLogger>()
            val config = scope.get<ConfigDTO>((named("config")))

            return CatalogRepository(
                ecommerceApi = ecommerceApiImpl,
                ecommerceApiV1 = ecommerceCatalogApi,
                sp = securePrefs,
                logsRepository = logRepository,
                gson = gson,
                analyticsRepository = analyticsLogger,
                config = config,
            )
        }
}
