/*
 * Wraps the news source in ExtraRepositoryImpl to serve the ExtraRepository port.
 */
package app.di2

import app.bus.ExtraRepositoryImpl
import app.ecommerce.NewsSource
import app.payment.port.ExtraRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SimpleWrapperFactory : (Scope, ParametersHolder) -> ExtraRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExtraRepository {
            val newsSource = scope.get<NewsSource>()

            // The NewsSource is passed as api; nothing else is resolved, so this binding depends
            // on that one definition.
            return ExtraRepositoryImpl(
                api = newsSource,
            )
        }
}
