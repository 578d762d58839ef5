/*
 * Requests an invoice for an order, receiving a list of request DTOs, and downloads an invoice
 * document as an InputStream.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO
import java.io.InputStream

interface InvoiceRepository {
    suspend fun requestInvoice(orderId: String, request: InvoiceRequestDTO): ApiResult<List<InvoiceRequestDTO>>
    suspend fun downloadInvoiceDocument(invoiceId: String): ApiResult<InputStream>
}
