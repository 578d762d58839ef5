/*
 * Implements VoucherRepository by reading one remote-config list and forwarding each voucher call
 * to the ecommerce API with its arguments unchanged.
 */
package app.bus

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.EcommerceApiImpl
import app.ecommerce.api.ApiResult
import app.payment.port.VoucherRepository
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherTicketResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.VouchersLinkRequestDTO

class VoucherRepositoryImpl(
    private val ecommerceApi: EcommerceApiImpl,
    private val remoteConfigDataSource: RemoteConfigWrapper
) : VoucherRepository {

    /**
     * Queried on each call rather than cached in a field.
     */
    override fun getProductTypesWithoutQr(): List<String> {
        return remoteConfigDataSource.getStringList("voucher_product_type_without_qr")

    }

    /**
     * Looks up a ticket by numeric order id. The by-reference variant below takes a string
     * reference instead.
     */
    override suspend fun getVouchersTicket(productOrderId: Int): ApiResult<VoucherTicketResponseDTO> {
        return ecommerceApi.getVouchersTicket(productOrderId)
    }

    override suspend fun getVouchersTicketByPatch(reference: String): ApiResult<VoucherTicketResponseDTO> {
        return ecommerceApi.getVouchersTicketByPatch(reference)
    }

    /**
     * The request DTO goes through as is, and the result lists the product orders returned by the
     * ecommerce API.
     */
    override suspend fun linkAnonymousOrdersByMailAndOrderCode(requestDto: VouchersLinkRequestDTO): ApiResult<List<ProductOrderDTO>> {
        return ecommerceApi.linkAnonymousOrdersByMailAndOrderCode(requestDto)
    }
}
