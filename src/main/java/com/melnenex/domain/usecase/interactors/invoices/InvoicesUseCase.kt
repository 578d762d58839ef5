/*
 * Adapts invoice repository calls into the domain Result type for the invoice service. Each method
 * turns a repository ApiResult into Success, into EcommerceError (converted with an empty string
 * argument), or into GenericError for any other outcome. The full-invoice path first converts
 * billing data into a request before calling the repository.
 */
package com.melnenex.domain.usecase.interactors.invoices

import androidx.annotation.Keep
import app.ecommerce.api.ApiResult
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import java.io.InputStream
import mappers.toInvoiceRequest
import app.payment.port.InvoiceRepository
import app.config3.Result
import app.invoice.InvoiceService
import app.ecommerce.error.toEcommerceErrorBO

@Keep
class InvoicesUseCase(private val invoicesRepository: InvoiceRepository) : InvoiceService{

    override suspend fun downloadInvoiceDocument(invoiceId: String): Result<InputStream> {
        // Any ApiResult other than success or ecommerce error, whatever its subtype, collapses to
        // GenericError.
        return when (val requestResult = invoicesRepository.downloadInvoiceDocument(invoiceId)) {
            is ApiResult.ApiResultSuccess -> Result.Success(requestResult.data)
            is ApiResult.ApiResultEcommerceError -> Result.EcommerceError(requestResult.apiEcommerceError.toEcommerceErrorBO(""))
            else -> Result.GenericError()
        }
    }

    override suspend fun requestFullInvoice(orderCode: String, billingData: BillingdataBO): Result<String> {
        // The repository takes the request form, not the billing domain object.
        val invoiceRequest = billingData.toInvoiceRequest()

        return when (val requestResult = invoicesRepository.requestInvoice(orderCode, invoiceRequest)) {
            is ApiResult.ApiResultSuccess ->
                if (requestResult.data.isNotEmpty() && !requestResult.data[0].invoiceNumber.isNullOrEmpty()) {
                    Result.Success(requestResult.data[0].invoiceNumber?:"")
                } else {
                    Result.GenericError()
                }
            is ApiResult.ApiResultEcommerceError -> Result.EcommerceError(requestResult.apiEcommerceError.toEcommerceErrorBO(""))
            else -> Result.GenericError()
        }
    }
}
