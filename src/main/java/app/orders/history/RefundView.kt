/*
 * Contract between a refund screen and its presenter. createRefund starts the request, and the
 * four LiveData fields carry its outcome back to observers.
 */
package app.orders.history

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

interface RefundView: UiStateProvider {

    val refundEnabled: MutableLiveData<Boolean>
    val refundError: MutableLiveData<String>
    val refundDone: MutableLiveData<Boolean>
    val productOrder: MutableLiveData<ProductOrderBO>

    fun createRefund(historyOrder: HistoryOrderBO)
}
