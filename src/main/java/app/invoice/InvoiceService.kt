package app.invoice

import app.config3.Result
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import java.io.InputStream

/**
 * Both operations suspend and wrap their outcome in Result, so callers must run them from a
 * coroutine.
 */
interface InvoiceService {
    /**
     * Downloads the invoice document as a stream
     */
    suspend fun downloadInvoiceDocument(invoiceId: String): Result<InputStream>

    /**
     * Requests the full invoice for the given order using the billing data
     */
    suspend fun requestFullInvoice(orderCode: String, billingData: BillingdataBO): Result<String>
}
