/*
 * Declares the contract for ticket orders. It covers creating orders and refunds, checking
 * discount codes, and reading order history by page or by URL. It also covers fetching reservation
 * and booking availability, and keeping a saved product list. Remote-style operations suspend and
 * return Result. Saving, clearing and the wallet-sync flag are plain synchronous calls, while
 * reading the saved list back suspends. Several methods take the product list alongside the order
 * or page they work on.
 */
package tickets.orders

import app.config3.Result
import app.orders.HistoryOrderList
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ReservationInfoBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

interface TicketOrderRepository  {


    suspend fun createRefund(historyOrder: HistoryOrderBO): Result<ProductOrderBO>
    suspend fun createOrder(productOrder: ProductOrderBO, products: List<IProductBO>): Result<ProductOrderBO>
    /**
     * Fetches history by page number; getOrdersByUrl returns the same HistoryOrderList type from a
     * URL instead.
     */
    suspend fun getOrdersHistoric(page: Int, products: List<IProductBO>): Result<HistoryOrderList>

    suspend fun getElectronicCodeFromOrder(orderId: String): Result<String>
    suspend fun checkDiscounts(productOrder: ProductOrderBO, products: List<IProductBO>, codes: List<String>): Result<ProductOrderBO>
    /**
     * Same inputs and result as checkDiscounts, but without a list of codes.
     */
    suspend fun checkInitialDiscounts(productOrder: ProductOrderBO, products: List<IProductBO>): Result<ProductOrderBO>
    suspend fun getReservationInfo(productId: String): Result<ReservationInfoBO>
    /**
     * The label is nullable, so callers may pass none.
     */
    suspend fun getBookingInfo(productCode: String, label: String?): Result<List<BookingsAvailableBO>>

    suspend fun getOrdersByUrl(url: String, products: List<IProductBO>): Result<HistoryOrderList>
    /**
     * Neither suspending nor wrapped in Result, so it answers synchronously with a plain flag.
     */
    fun showSynchronizeWalletEnabled(): Boolean

    /**
     * Read back through getSavedProductList, which suspends and yields null when nothing is saved.
     */
    fun saveProductList(productList: List<TicketsOrderItemBO>)
    suspend fun getSavedProductList(): ArrayList<TicketsOrderItemBO>?
    fun clearSavedProductList()

}
