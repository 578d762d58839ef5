package wallet

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO

/**
 * The wallet's paged list of deliverables (vouchers and bookings), as [WalletPresenter] serves it.
 */
interface VoucherListContract : UiStateProvider {
    fun loadDeliverablesFirstPage()
    fun loadDeliverablesNextPage()
    fun getHasDataObservable(): MutableLiveData<Boolean>
    fun getDeliverablesObservable(): MutableLiveData<List<DeliverableBO>>
    fun getEmptyStateObservable(): MutableLiveData<Boolean>
}
