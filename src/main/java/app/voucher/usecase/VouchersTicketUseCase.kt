/*
 * Declares the voucher ticket operations: fetching a ticket response by patch or by numeric id,
 * each given catalog products and superproducts, and linking anonymous orders to an id by mail and
 * order code.
 */
package app.voucher.usecase

import app.catalog2.SuperproductDetails
import app.config3.Result
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.vouchers.VoucherTicketResponseBO

interface VouchersTicketUseCase {

    suspend fun getVouchersTicketByPatch(
        patch: String,
        products: List<IProductBO>,
        superproducts: List<SuperproductDetails>
    ): Result<VoucherTicketResponseBO>

    /**
     * The result carries no data; only success or failure matters.
     */
    suspend fun linkAnonymousOrdersByMailAndOrderCode(
        mail: String,
        orderCode: String,
        id: String
    ): Result<Nothing?>

    suspend fun getVouchers(
        id: Int,
        products: List<IProductBO>,
        superproducts: List<SuperproductDetails>
    ): Result<VoucherTicketResponseBO>
}
