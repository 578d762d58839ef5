/*
 * Contract the wallet form screen uses: validation and link calls go in; button state, errors and
 * link success come out as LiveData.
 */
package app.wallet.form

import androidx.lifecycle.LiveData
import app.ui.UiStateProvider

interface WalletFormPresenter : UiStateProvider {
    fun getGenericError(): LiveData<Boolean>
    fun getCodeError(): LiveData<Boolean>
    fun validateForm(email: String, orderCode: String)
    fun getButtonEnabled(): LiveData<Boolean>
    fun linkAnonymousVouchers(email: String, orderCode: String)
    fun getLinkSuccess(): LiveData<Boolean>
}
