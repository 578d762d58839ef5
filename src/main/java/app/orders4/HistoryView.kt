/*
 * Contract for the order history screen: observable orders, error and loading state, status, and
 * first-page, next-page and clear actions.
 */
package app.orders4

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO

interface HistoryView : UiStateProvider {
    val orders: MutableLiveData<List<HistoryOrderBO>>

    fun clearOrders()

    fun loadNextPage()

    fun loadFirstPage()

    val errorState: MutableLiveData<Boolean>

    val loadingState: MutableLiveData<Boolean>

    val isStatusOpen: Boolean
}
