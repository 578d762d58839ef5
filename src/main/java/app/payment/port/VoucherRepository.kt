/*
 * Fetches voucher tickets by numeric document id or by path, and links anonymous orders using mail
 * and order code. Ticket results and linked orders may carry null. Product types without QR are
 * listed synchronously.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherTicketResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.VouchersLinkRequestDTO

interface VoucherRepository {
    suspend fun getVouchersTicket(documentId: Int): ApiResult<VoucherTicketResponseDTO?>
    suspend fun getVouchersTicketByPatch(path: String): ApiResult<VoucherTicketResponseDTO?>
    suspend fun linkAnonymousOrdersByMailAndOrderCode(request: VouchersLinkRequestDTO): ApiResult<List<ProductOrderDTO?>?>
    fun getProductTypesWithoutQr(): List<String>
}
