/*
 * Provides the InvoiceRepository as InvoicesRepositoryImpl over the ecommerce API client.
 */
package app.di2

import app.bus.InvoicesRepositoryImpl
import app.ecommerce.EcommerceApiImpl
import app.payment.port.InvoiceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleRepositoryWrapperFactory : (Scope, ParametersHolder) -> InvoiceRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvoiceRepository {
            // EcommerceApiImpl is the type BaseRetrofitApiFactory returns, so invoices share the
            // "RetrofitBaseApi" Retrofit with the other base-API clients.
            val ecommerceApiImpl = scope.get<EcommerceApiImpl>()

            return InvoicesRepositoryImpl(
                ecommerceApi = ecommerceApiImpl,
            )
        }
}
