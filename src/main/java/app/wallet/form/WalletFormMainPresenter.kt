/*
 * Contract for loading the sales channel status, exposed as LiveData.
 */
package app.wallet.form

import androidx.lifecycle.LiveData
import app.ui.UiStateProvider

interface WalletFormMainPresenter : UiStateProvider {
    fun fetchSalesChannelStatus()
    fun getSalesChannelStatus(): LiveData<Pair<Boolean, String>>
}
