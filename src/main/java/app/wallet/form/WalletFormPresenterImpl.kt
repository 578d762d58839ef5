/*
 * Validates the wallet form and links anonymous vouchers to an email and order code, reporting
 * each outcome through its own LiveData. validateForm sets the button state. linkAnonymousVouchers
 * shows loading, runs the request inside withContext(dispatcher), hides loading, and then sets one
 * of codeError, genericError or linkSuccess to true.
 */
package app.wallet.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.language.LanguageManager
import app.ui.BaseViewModel
import app.util2.isValidEmail
import app.voucher.usecase.VouchersTicketUseCase
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletFormPresenterImpl(
    private val vouchersUseCase: VouchersTicketUseCase,
    private val languageUseCase: LanguageManager
) : BaseViewModel(), WalletFormPresenter {

    private val codeError = MutableLiveData<Boolean>()
    private val genericError = MutableLiveData<Boolean>()
    private val formValid = MutableLiveData<Boolean>()
    private val linkSuccess = MutableLiveData<Boolean>()

    override fun getButtonEnabled(): LiveData<Boolean> = formValid

    override fun getLinkSuccess(): LiveData<Boolean> = linkSuccess

    override fun linkAnonymousVouchers(email: String, orderCode: String) {
        // Cleared before each attempt, so the code error reads false until this attempt's result
        // is known.
        codeError.value = false
        showLoading()
        viewModelScope.launch {
            val voucherResponse =
                withContext(dispatcher) { vouchersUseCase.linkAnonymousOrdersByMailAndOrderCode(email, orderCode,languageUseCase.getCurrentLanguage()) }
            hideLoading()
            when (voucherResponse) {
                is Result.EcommerceError -> when (voucherResponse.apiEcommerceError.code) {
                    // Only the wrong email or order code error maps to codeError; every other
                    // ecommerce error code counts as generic.
                    ApiEcommerceErrorBO.ERROR_CODE_WRONG_EMAIL_OR_ORDERCODE_TO_REQUEST_VOUCHER -> codeError.value = true
                    else -> genericError.value = true
                }
                is Result.Idle -> {
                    // Result.Idle is the outcome this method treats as a successful link; any
                    // other result, including Result.Success, falls through to genericError.
                    linkSuccess.value = true
                }
                else -> genericError.value = true
            }
        }
    }

    override fun getCodeError(): LiveData<Boolean> = codeError

    override fun validateForm(email: String, orderCode: String) {
        // For example, a valid email with an empty order code gives false; whether an email passes
        // depends on isValidEmail.
        formValid.value = email.isValidEmail() && orderCode.isNotEmpty()
    }

    override fun getGenericError(): LiveData<Boolean> = genericError
}
