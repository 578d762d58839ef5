/*
 * Fetches voucher tickets from a VoucherRepository, maps them with VoucherTicketMapper, fills in
 * catalog data and wraps the outcome in Result. Both fetch paths, by patch and by numeric id,
 * share enrichDeliverables. It mutates each deliverable in place: voucher items and bookings get
 * their matching product and superproduct title and description, tickets get their product, and
 * each voucher's code type comes from its first item's product code. Any ApiResult that is not a
 * success becomes Result.GenericError with no detail.
 */
package app.voucher.usecase

import app.catalog2.SuperproductDetails
import app.catalog2.findSuperproductWithCode
import app.config3.Result
import app.ecommerce.api.ApiResult
import app.extensions.findProductByCode
import app.mapper.VoucherTicketMapper
import app.payment.port.VoucherRepository
import com.melnenex.domain.repositories.models.ecommerce.VouchersLinkRequestDTO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO
import com.melnenex.domain.usecase.models.vouchers.VoucherCodeTypeBO
import com.melnenex.domain.usecase.models.vouchers.VoucherTicketResponseBO

class VouchersTicketUseCaseImpl(
    private val vouchersRepository: VoucherRepository
) : VouchersTicketUseCase {

    // Codes of the product types without QR use the default format; any other code is shown as QR
    private fun resolveElectronicCodeType(code: String): VoucherCodeTypeBO =
        if (vouchersRepository.getProductTypesWithoutQr().contains(code)) {
            VoucherCodeTypeBO.DEFAULT
        } else {
            VoucherCodeTypeBO.QR
        }

    /**
     * Returns the same list it was given, after changing its elements in place; a lookup that
     * finds nothing leaves that field as it was.
     */
    private fun enrichDeliverables(
        deliverables: List<DeliverableBO>,
        products: List<IProductBO>,
        superproducts: List<SuperproductDetails>
    ): List<DeliverableBO> = deliverables.also { listDeliverableBO ->
        listDeliverableBO.forEach { deliverableBO ->
            deliverableBO.voucher?.let { voucherBO ->
                voucherBO.voucherItems?.forEach { voucherItemBO ->
                    val productCode = voucherItemBO.productCode ?: return@forEach
                    // An item whose code matches no product keeps its product unset and cannot
                    // name the voucher, but it can still set the code type below.
                    products.findProductByCode(productCode)?.let {
                        voucherItemBO.product = it
                        // The first item whose code matches both a product and a superproduct
                        // names the voucher; later items see a non-null name and skip this, as do
                        // all items when the mapper already set one.
                        if (voucherBO.superproductName == null) {
                            superproducts.findSuperproductWithCode(productCode)?.apply {
                                voucherBO.superproductName = getTitle()
                                voucherBO.superProductDescription = getShortDescription()
                            }
                        }
                    }
                    // Only the item at position 0 decides the type, e.g. items with codes X then Y
                    // use X; if that item has no code, it was skipped above and the type stays as
                    // mapped.
                    if (voucherBO.voucherItems?.indexOf(voucherItemBO) == 0) {
                        voucherBO.electronicCodeType = resolveElectronicCodeType(productCode)
                    }
                }
            }
            // Booking product and superproduct fields are filled only while still null, so values
            // already set by the mapper are kept.
            deliverableBO.booking?.let { bookingBO ->
                if (bookingBO.product == null) products.findProductByCode(bookingBO.productCode)?.let { bookingBO.product = it }
                if (bookingBO.superProductName == null) superproducts.findSuperproductWithCode(bookingBO.productCode)?.apply {
                    bookingBO.superProductName = getTitle()
                    bookingBO.superProductDescription = getShortDescription()
                }
            }
            // Tickets get only a product; a null code or no match leaves it alone, while a match
            // overwrites any product already there.
            deliverableBO.ticket?.let { ticketBO ->
                ticketBO.productCode?.let { products.findProductByCode(it) }?.let { ticketBO.product = it }
            }
        }
    }

    /**
     * Enrichment runs only when the mapped response has deliverables; a null list stays null.
     */
    override suspend fun getVouchersTicketByPatch(
        patch: String,
        products: List<IProductBO>,
        superproducts: List<SuperproductDetails>
    ): Result<VoucherTicketResponseBO> =
        when (val result = vouchersRepository.getVouchersTicketByPatch(patch)) {
            is ApiResult.ApiResultSuccess -> Result.Success(VoucherTicketMapper.map(result.data).also { voucher ->
                voucher.deliverables?.let { voucher.deliverables = enrichDeliverables(it, products, superproducts) }
            })

            else -> Result.GenericError()
        }

    /**
     * Success is reported as Result.Idle; every other result becomes a generic error.
     */
    override suspend fun linkAnonymousOrdersByMailAndOrderCode(
        mail: String,
        orderCode: String,
        id: String
    ): Result<Nothing?> = when (val result = vouchersRepository.linkAnonymousOrdersByMailAndOrderCode(
        VouchersLinkRequestDTO(
            mail,
            orderCode,
            id
        )
    )) {
        is ApiResult.ApiResultSuccess -> Result.Idle
        else -> Result.GenericError()
    }

    /**
     * Same flow as getVouchersTicketByPatch, except that the ticket is fetched by numeric id.
     */
    override suspend fun getVouchers(
        id: Int,
        products: List<IProductBO>,
        superproducts: List<SuperproductDetails>
    ): Result<VoucherTicketResponseBO> =
        when (val result = vouchersRepository.getVouchersTicket(id)) {
            is ApiResult.ApiResultSuccess -> Result.Success(VoucherTicketMapper.map(result.data).also { voucher ->
                voucher.deliverables?.let { voucher.deliverables = enrichDeliverables(it, products, superproducts) }
            })

            else -> Result.GenericError()
        }
}
