/*
 * Requests invoices and downloads invoice documents through EcommerceApiImpl. A successful
 * download is turned into an InputStream over the response data, an ecommerce error is passed
 * through unchanged, and any other outcome becomes a generic error.
 */
package app.bus

import app.ecommerce.EcommerceApiImpl
import app.ecommerce.api.ApiResult
import app.payment.port.InvoiceRepository
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO
import java.io.InputStream

class InvoicesRepositoryImpl(
    private val ecommerceApi: EcommerceApiImpl
) : InvoiceRepository {

    override suspend fun requestInvoice(invoiceId: String, dto: InvoiceRequestDTO): ApiResult<List<InvoiceRequestDTO>> =
        ecommerceApi.requestFullInvoice(invoiceId, dto)

    override suspend fun downloadInvoiceDocument(documentId: String): ApiResult<InputStream> {
        val response = ecommerceApi.downloadInvoiceDocument(documentId)
        return if (response is ApiResult.ApiResultSuccess) {
            // The data is not read here; byteStream hands back a stream that the caller reads
            // from.
            ApiResult.ApiResultSuccess(response.data.byteStream())
        } else if (response is ApiResult.ApiResultEcommerceError) {
            response
        } else {
            ApiResult.ApiResultGenericError()
        }
    }
}
