/*
 * Gives order, discount, address, booking and reservation requests suspend entry points that
 * return each ApiResult from EcommerceApiImpl unchanged. Beyond the injected api, preferences and
 * config the class holds no state, and config only supplies the equipment type used to filter
 * order lists.
 */
package app.bus

import app.ecommerce.EcommerceApiImpl
import app.ecommerce.api.ApiResult
import app.payment.port.OrderRepository
import app.prefs.SecurePrefs
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO

/**
 * Implements OrderRepository by passing calls through to ecommerceApi. Only saveProductList and
 * getSavedProductList touch local preferences, and both use the "product_order" key.
 */
class EcommerceRepositoryImpl(
    private val ecommerceApi: EcommerceApiImpl,
    private val preferences: SecurePrefs,
    private val config: ConfigDTO,
) : OrderRepository {

    override suspend fun createOrder(dto: CreateOrderRequestDTO): ApiResult<ProductOrderDTO> =
        ecommerceApi.createOrder(dto)

    /**
     * The port calls this applyDiscount, while the api method is checkDiscounts; request and
     * response pass through unchanged.
     */
    override suspend fun applyDiscount(dto: DiscountRequestDTO): ApiResult<DiscountResponseDTO> =
        ecommerceApi.checkDiscounts(dto)

    /**
     * The string is stored as given, with no parsing, and because the key is fixed each call
     * overwrites the previous value.
     */
    override fun saveProductList(productList: String) {
        preferences.putString("product_order", productList)
    }

    /**
     * page and pageSize are forwarded as they are, and the equipment type from config is added to
     * every list request made here.
     */
    override suspend fun getOrderList(page: Int, pageSize: Int): ApiResult<OrderListDTO> =
        ecommerceApi.getOrdersPagination(page, pageSize, config.EQUIPMENT_TYPE)

    override suspend fun getOrderDetail(orderId: String): ApiResult<ProductOrderDTO> =
        ecommerceApi.getOrder(orderId)

    /**
     * Each null address field is sent as an empty string, so the api always receives seven
     * non-null arguments in the order street, door, city, province, postal code, flat, road type.
     */
    override suspend fun getDeliveryAddresses(dto: DeliveryAddressDTO): ApiResult<List<DeliveryAddressDTO>> =
        ecommerceApi.addressLocatorCheckout(
            dto.street.orEmpty(),
            dto.door.orEmpty(),
            dto.city.orEmpty(),
            dto.province.orEmpty(),
            dto.postalCode.orEmpty(),
            dto.flat.orEmpty(),
            dto.roadType.orEmpty()
        )

    /**
     * A null bookingCode is forwarded as null.
     */
    override suspend fun getBookingInfo(
        bookingId: String,
        bookingCode: String?
    ): ApiResult<BookingInfoDTO> =
        ecommerceApi.getBookingInfo(bookingId, bookingCode)

    /**
     * Unlike getOrderList, this call adds no equipment type from config.
     */
    override suspend fun getOrdersByPath(path: String): ApiResult<OrderListDTO> =
        ecommerceApi.getOrdersByPath(path)

    override suspend fun getReservationInfo(reservationId: String): ApiResult<ReservationInfoDTO> =
        ecommerceApi.getReservationInfo(reservationId)

    /**
     * Reads the value that saveProductList stores under "product_order".
     */
    override suspend fun getSavedProductList(): String? =
        preferences.getSerializedValue("product_order")
}
