/*
 * Loads the sales channel status from CatalogRepository in viewModelScope and publishes it as an
 * open flag paired with a message. The loading indicator is shown around the request. An open
 * channel yields true with an empty message. A closed channel yields false with the status message
 * in the current language. Any other status publishes nothing.
 */
package app.wallet.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog2.getMessageForLanguage
import app.config3.Result
import app.language.LanguageManager
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO
import kotlinx.coroutines.launch

class WalletFormMainPresenterImpl(
    private val catalogUseCase: CatalogRepository,
    private val languageUseCase: LanguageManager
) : BaseViewModel(), WalletFormMainPresenter {
    private val salesChannelStatus = MutableLiveData<Pair<Boolean, String>>()
    override fun getSalesChannelStatus(): LiveData<Pair<Boolean, String>> = salesChannelStatus

    override fun fetchSalesChannelStatus() {
        viewModelScope.launch {
            showLoading()
            val result = catalogUseCase.getSaleChannelStatus()
            // Loading is hidden as soon as the call returns, before the status is examined.
            hideLoading()
            val success = (result as Result.Success).data as StatusSaleChannelBO
            when (success.status) {
                StatusBO.OPEN -> salesChannelStatus.value = true to ""
                StatusBO.CLOSED -> salesChannelStatus.value = false to success.getMessageForLanguage(languageUseCase.getCurrentLanguage())
                else -> Unit
            }
        }
    }

}
