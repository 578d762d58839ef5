/*
 * Creates orders, applies discounts and reads booking, delivery address, order and reservation
 * data, each through a suspending call returning an ApiResult. Order lists come either paged or
 * from a path. A product list is kept as a plain String, saved synchronously and read back by a
 * suspending call that may return null.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO

interface OrderRepository {
    suspend fun createOrder(request: CreateOrderRequestDTO): ApiResult<ProductOrderDTO>
    suspend fun applyDiscount(request: DiscountRequestDTO): ApiResult<DiscountResponseDTO>
    /**
     * The extra booking parameter tag may be null; the product id is required.
     */
    suspend fun getBookingInfo(productId: String, bookingAPIExtraParamTag: String?): ApiResult<BookingInfoDTO>
    suspend fun getDeliveryAddresses(address: DeliveryAddressDTO): ApiResult<List<DeliveryAddressDTO>>
    suspend fun getOrderDetail(orderId: String): ApiResult<ProductOrderDTO>
    /**
     * Both page and online are plain Ints; this interface puts no range on either.
     */
    suspend fun getOrderList(page: Int, online: Int): ApiResult<OrderListDTO>
    suspend fun getOrdersByPath(path: String): ApiResult<OrderListDTO>
    suspend fun getReservationInfo(orderId: String): ApiResult<ReservationInfoDTO>
    /**
     * Unlike the other fetches this returns a bare nullable String with no ApiResult.
     */
    suspend fun getSavedProductList(): String?
    fun saveProductList(productList: String)
}
