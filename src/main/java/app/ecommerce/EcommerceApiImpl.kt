/*
 * Wraps endpoints of IEcommerceApi in suspend functions that return ApiResult values. Every call
 * goes through safeApiCall from BaseRepository, except the invoice download, which uses
 * safeDownloadCall. Many calls add the equipment code from the injected ConfigDTO, so callers
 * never pass it themselves. The two path-based calls build their relative path on ROOT_API_PATCH.
 * The class keeps no mutable state beyond its two constructor dependencies, so the methods are
 * independent and can be called in any order.
 */
package app.ecommerce

import com.melnenex.datamodule.datasources.retrofit.apis.IEcommerceApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextsVersionDTO
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO
import com.melnenex.domain.repositories.models.ecommerce.ParametersVersionDTO
import com.melnenex.domain.repositories.models.ecommerce.PriceDiscountDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherTicketResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.VouchersLinkRequestDTO
import com.melnenex.domain.repositories.models.payment.PaymentDataDTO
import okhttp3.ResponseBody
import app.ecommerce.api.ApiResult
import repository.BaseRepository

/**
 * Holds only the Retrofit interface and the configuration. The configuration is read solely for
 * API_TICKET_EQUIPMENT_CODE on each call, so a change to that field is picked up by the next
 * request.
 */
class EcommerceApiImpl(
    private val api: IEcommerceApi,
    private val configDTO: ConfigDTO
) : BaseRepository() {

    suspend fun getTokenizedCreditCards() = safeApiCall { api.getTokenizedCreditCards() }
    suspend fun getVouchersTicket(codeTicket: Int) = safeApiCall { api.getVouchersTicket(codeTicket) }
    /**
     * The path is plain string concatenation onto ROOT_API_PATCH: patch "tickets/5" becomes
     * "ecommerceresidents/v2/tickets/5". A patch with a leading slash would therefore produce a
     * double slash.
     */
    suspend fun getVouchersTicketByPatch(patch:String) = safeApiCall { api.getVouchersTicketByPatch(ROOT_API_PATCH+patch) }
    suspend fun linkAnonymousOrdersByMailAndOrderCode(request: VouchersLinkRequestDTO) = safeApiCall {
        api.linkAnonymousOrdersByMailAndOrderCode(request)
    }

    /**
     * The caller's orderId is sent as the order code, and the equipment code is taken from
     * configuration rather than from the request DTO.
     */
    suspend fun requestFullInvoice(orderId: String, request: InvoiceRequestDTO) = safeApiCall {
        api.requestInvoice(
            orderCode = orderId,
            request = request,
            equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
        )
    }

    /**
     * Forwards seven caller strings to the address locator and returns the candidate delivery
     * addresses it yields; no argument is checked or trimmed here.
     */
    suspend fun addressLocatorCheckout(
        street: String,
        district: String,
        city: String,
        country: String,
        number: String,
        zipCode: String,
        latLng: String
    ): ApiResult<List<DeliveryAddressDTO>> {
        return safeApiCall {
            api.addressLocatorCheckout(
                viaNom = street,
                portal = district,
                poblacio = city,
                provincia = country,
                codiPostal = number,
                pis = zipCode,
                viaTipus = latLng
            )
        }
    }

    suspend fun checkDiscounts(
        body: DiscountRequestDTO
    ): ApiResult<DiscountResponseDTO> {
        return safeApiCall {
            api.checkDiscounts(
                request = body,
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    suspend fun createOrder(
        request: CreateOrderRequestDTO
    ): ApiResult<ProductOrderDTO> {
        return safeApiCall {
            api.createOrder(
                request = request,
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    suspend fun deleteCreditCard(
        creditCardId: String
    ): ApiResult<CreditCardDTO> {
        return safeApiCall {
            api.deleteCreditCard(creditCardCode = creditCardId)
        }
    }

    /**
     * Uses safeDownloadCall because the result is a raw OkHttp ResponseBody. The caller must
     * consume or close that body. Example: "INV/7/3" is sent as "INV__7__3".
     */
    suspend fun downloadInvoiceDocument(documentCode: String): ApiResult<ResponseBody> {
        // Slashes in the code are sent as double underscores
        val normalizedCode = documentCode.replace("/", "__")
        return safeDownloadCall {
            api.downloadInvoiceDocument(invoiceCode = normalizedCode)
        }
    }

    suspend fun getBookingInfo(
        bookingId: String,
        bookingAPIExtraParamTag: String?
    ): ApiResult<BookingInfoDTO> {
        // The endpoint is chosen only by nullness of the tag. Any non-null tag, including an empty
        // string, goes to the tag-specific endpoint, and only null falls back to the plain booking
        // lookup.
        return if (bookingAPIExtraParamTag != null) {
            safeApiCall {
                api.getBookingInfoForTag(
                    code = bookingId,
                    tag = bookingAPIExtraParamTag,
                    equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
                )
            }
        } else {
            safeApiCall {
                api.getBookingInfo(
                    code = bookingId,
                    equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
                )
            }
        }
    }

    suspend fun getBusinessParametersVersions(): ApiResult<List<ParametersVersionDTO>> {
        return safeApiCall {
            // The version is fixed to "1", so callers cannot request any other version of the
            // business parameters list.
            api.getBusinessParametersVersions(
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE,
                version = "1"
            )
        }
    }

    suspend fun getCatalogProductParentVariants(
        shortcode: String
    ): ApiResult<ProductParentVariantsResponseDTO> {
        return safeApiCall {
            api.getParentVariantsCatalog(
                version = shortcode,
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    /**
     * Returns only version information for the catalog texts, using the configured equipment code.
     */
    suspend fun getCatalogTextsVersion(): ApiResult<CatalogTextsVersionDTO> {
        return safeApiCall {
            api.getCatalogTextsVersion(
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    /**
     * Unlike getTokenizedCreditCards, this takes no arguments and sends no equipment code, so the
     * server sees only the call itself.
     */
    suspend fun getCreditCards() = safeApiCall { api.getCreditCards() }

    suspend fun getOrder(
        orderCode: String
    ): ApiResult<ProductOrderDTO> {
        return safeApiCall {
            api.getOrder(
                code = orderCode,
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }
    /**
     * Uses the same prefix rule as getVouchersTicketByPatch: the caller supplies the part after
     * "ecommerceresidents/v2/", without a leading slash.
     */
    suspend fun getOrdersByPath(patch:String) = safeApiCall {
        api.getOrdersByPath(ROOT_API_PATCH+patch)
    }

    /**
     * The page, size and sort values are forwarded unchanged; no bounds or defaults are applied
     * here, so zero or negative values reach the server as given.
     */
    suspend fun getOrdersPagination(
        page: Int,
        size: Int,
        sort: String
    ): ApiResult<OrderListDTO> {
        return safeApiCall {
            api.getOrdersPagination(start = page, limit = size, equipmentType = sort)
        }
    }

    /**
     * All five arguments are passed straight through to the payment-data endpoint. The two Boolean
     * flags are sent as given, with no default substituted.
     */
    suspend fun getPaymentData(
        account: String,
        method: String,
        showCc: Boolean,
        showAccount: Boolean,
        currency: String
    ): ApiResult<PaymentDataDTO> {
        return safeApiCall {
            api.getPaymentData(
                orderCode = account,
                language = method,
                mobile = showCc,
                saveCard = showAccount,
                selectedCard = currency
            )
        }
    }

    /**
     * Takes no arguments; the discount list is scoped only by the configured equipment code.
     */
    suspend fun getProductDiscounts(): ApiResult<List<PriceDiscountDTO>> {
        return safeApiCall {
            api.getProductDiscount(
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    suspend fun getReservationInfo(
        reservationId: String
    ): ApiResult<ReservationInfoDTO> {
        return safeApiCall {
            api.getReservationInfo(
                pan = reservationId,
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    /**
     * Returns the sales channel status for the configured equipment code; what the caller does
     * with it is left to the caller.
     */
    suspend fun getStatusSalesChannel(): ApiResult<StatusSaleChannelDTO> {
        return safeApiCall {
            api.getStatusSalesChannel(
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    /**
     * Returns a list of super products for the given product code. The call itself does not treat
     * an empty list specially.
     */
    suspend fun getSuperProducts(
        productCode: String
    ): ApiResult<List<SuperProductDTO>> {
        return safeApiCall {
            api.getSuperProducts(
                version = productCode,
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    /**
     * Expects a version string chosen by the caller. This method does not fetch or validate that
     * version, and the configured equipment code is added alongside it.
     */
    suspend fun getTechnicalParameters(
        version: String
    ): ApiResult<List<TechnicalParameterDTO>> {
        return safeApiCall {
            api.getTechnicalParameters(
                version = version,
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    /**
     * Returns a single ParametersVersionDTO, unlike getBusinessParametersVersions, which returns a
     * list and sends a fixed version.
     */
    suspend fun getTechnicalParametersVersion(): ApiResult<ParametersVersionDTO> {
        return safeApiCall {
            api.getTechnicalParametersVersion(
                equipmentCode = configDTO.API_TICKET_EQUIPMENT_CODE
            )
        }
    }

    companion object{
        /**
         * Ends with a slash so that relative paths can be appended directly; both path-based calls
         * depend on this trailing separator.
         */
        const val ROOT_API_PATCH ="ecommerceresidents/v2/"
    }

}
