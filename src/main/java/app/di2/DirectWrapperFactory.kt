/*
 * Wraps the blog API in BlogRepositoryImpl to serve the BlogRepository port.
 */
package app.di2

import app.bus.BlogRepositoryImpl
import app.ecommerce.BlogApi
import app.payment.port.BlogRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DirectWrapperFactory : (Scope, ParametersHolder) -> BlogRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BlogRepository {
            // Unqualified lookup; resolution fails if no BlogApi definition exists in the scope.
            val blogApi = scope.get<BlogApi>()

            return BlogRepositoryImpl(
                api = blogApi,
            )
        }
}
