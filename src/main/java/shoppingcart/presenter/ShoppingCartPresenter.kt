/*
 * Fetches the sale channel status and publishes through salesStatus whether sales are open, plus a
 * localized message when closed. loadSalesChannelStatus runs in viewModelScope: it shows loading,
 * calls the catalog repository inside withContext(dispatcher), hides loading, then posts the pair.
 */
package shoppingcart.presenter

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
import kotlinx.coroutines.withContext

internal class ShoppingCartPresenter(
    private val catalogUseCase: CatalogRepository,
    private val languageUseCase: LanguageManager,
) : ShoppingCartView, BaseViewModel() {

    /**
     * First is true while sales are open; second is the closure message, empty when open.
     */
    override val salesStatus = MutableLiveData<Pair<Boolean, String>>()

    override fun loadSalesChannelStatus() {
        viewModelScope.launch {
            showLoading()

            // The coroutine suspends here, so loading stays visible until the repository returns.
            val result = withContext(dispatcher) {
                catalogUseCase.getSaleChannelStatus()
            }
            (result as Result.Success).let { success ->
                hideLoading()
                when (success.data.status) {
                    // Setting value directly needs the main thread, which viewModelScope uses by
                    // default.
                    StatusBO.OPEN -> salesStatus.value = Pair(true, "")
                    StatusBO.CLOSED -> {
                        val info: StatusSaleChannelBO = success.data
                        // The message uses whatever language LanguageManager reports at this
                        // moment.
                        salesStatus.value = Pair(false, info.getMessageForLanguage(languageUseCase.getCurrentLanguage()))
                    }
                }
            }
        }
    }
}
