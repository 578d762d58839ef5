/*
 * Loads a paged order history into LiveData for a screen. loadFirstPage reads the sale channel
 * status, fetches the full catalog, then requests page 1 with that catalog and replaces the
 * accumulated list. loadNextPage fetches the catalog again, follows the stored next-page URL and
 * appends the results. Both share ordersList, nextPageUrl and the loading flags, and nextPageUrl
 * starts empty, so paging only works after a first page has been loaded. Repository calls run on
 * dispatcher, and LiveData is updated back in viewModelScope.
 */
package app.orders4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.config3.Result
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tickets.orders.TicketOrderRepository

class HistoryPresenter(
    private val ordersUsecase: TicketOrderRepository,
    private val catalogUseCase: CatalogRepository
) : BaseViewModel(), HistoryView {


    /**
     * Stops a second next-page request from starting while one is running; it is cleared after
     * either catalog outcome.
     */
    private var nextPageLoading = false
    override val loadingState = MutableLiveData<Boolean>()
    override val errorState = MutableLiveData<Boolean>()

    override val orders: MutableLiveData<List<HistoryOrderBO>>
        get() = ordersLiveData
    override val isStatusOpen: Boolean
        get() = status == StatusBO.OPEN
    /**
     * Holds OPEN until loadFirstPage replaces it with the status returned for the sale channel.
     */
    private var status : StatusBO = StatusBO.OPEN

    private val ordersLiveData = MutableLiveData<List<HistoryOrderBO>>()
    /**
     * Collects every loaded page; this same list instance is posted to ordersLiveData after each
     * append.
     */
    private val ordersList = arrayListOf<HistoryOrderBO>()
    /**
     * An empty value means there is no further page, so loadNextPage does nothing until
     * loadFirstPage stores a link.
     */
    private var nextPageUrl: String = ""

    /**
     * Empties only the accumulated list; ordersLiveData and nextPageUrl keep their current values.
     */
    override fun clearOrders() {
        ordersList.clear()
    }

    override fun loadNextPage() {
        // errorState is only reset here; a paging failure hides the loader without setting it to
        // true.
        errorState.value = false

        if (nextPageUrl.isNotEmpty() && !nextPageLoading) {
            viewModelScope.launch {
                showLoading()
                nextPageLoading = true

                val catalogResponse = withContext(dispatcher) {
                    catalogUseCase.getEntireCatalog(false)
                }

                if(catalogResponse is Result.Success){

                    val ordersHistoricResponse = withContext(dispatcher) {
                        ordersUsecase.getOrdersByUrl(nextPageUrl, catalogResponse.data)
                    }

                    if (ordersHistoricResponse is Result.Success) {
                        ordersHistoricResponse.data?.let { response ->
                            response.orders?.let {
                                ordersList.addAll(it)
                                ordersLiveData.value = ordersList
                            }
                            // Updated even when orders is null; a missing next link becomes an
                            // empty string and ends paging.
                            nextPageUrl = response.links?.next.orEmpty()
                        }
                    }

                    nextPageLoading = false
                    hideLoading()

                } else {
                    nextPageLoading = false
                    hideLoading()
                }

            }
        }
    }

    override fun loadFirstPage() {
        errorState.value = false

        viewModelScope.launch {
            showLoading()

            val salesStatusChannelResponse = withContext(dispatcher) {
                catalogUseCase.getSaleChannelStatus()
            } as Result.Success<StatusSaleChannelBO>

            // isStatusOpen reflects this value as soon as it is stored, before the orders arrive.
            status = salesStatusChannelResponse.data.status

            val catalogResponse = withContext(dispatcher) {
                catalogUseCase.getEntireCatalog(false)
            }

            if (catalogResponse is Result.Success) {
                val ordersHistoricResponse = withContext(dispatcher) {
                    ordersUsecase.getOrdersHistoric(1, catalogResponse.data)
                }

                if (ordersHistoricResponse is Result.Success) {

                    // The previous orders are dropped only once page 1 has succeeded, so a failed
                    // refresh leaves them in place.
                    ordersLiveData.value = null
                    ordersList.clear()

                    ordersHistoricResponse.data?.let { response ->
                        response.orders?.let {
                            ordersList.addAll(it)
                            ordersLiveData.value = ordersList
                        }
                        nextPageUrl = response.links?.next.orEmpty()
                    }
                } else {
                    errorState.value = true
                }

            } else {
                errorState.value = true
            }
            hideLoading()
        }
    }

}
