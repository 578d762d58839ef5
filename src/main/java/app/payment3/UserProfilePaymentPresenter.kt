/*
 * View model backing CreditCardView. It loads the customer's saved cards and deletes a card
 * through CustomerUseCase2, publishing results through private MutableLiveData that the interface
 * properties expose. Both operations run only when AuthUseCase reports an authenticated user and
 * otherwise do nothing. Each one launches in viewModelScope, sets its flag (isLoading or
 * isDeleting) to false, wraps the use-case call in showLoading and hideLoading, and sets that flag
 * to true when the result is not the expected one. A deletion that yields Result.Idle triggers
 * loadCreditCards and sets isDeleteSuccess.
 */
package app.payment3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.customer.CustomerUseCase2
import app.ui.BaseViewModel
import auth.usecase.AuthUseCase
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfilePaymentPresenter(
  private val customerUseCase: CustomerUseCase2,
  private val authUseCase: AuthUseCase,
) :
  BaseViewModel(), CreditCardView {

  private val creditCardsLiveData = MutableLiveData<List<CreditCardBO>>()
  private val loadingLiveData = MutableLiveData<Boolean>()
  private val deleteSuccessLiveData = MutableLiveData<Boolean>()
  private val deletingLiveData = MutableLiveData<Boolean>()

  override val creditCards: MutableLiveData<List<CreditCardBO>>
    get() = creditCardsLiveData
  override val isLoading: MutableLiveData<Boolean>
    get() = loadingLiveData
  override val isDeleteSuccess: MutableLiveData<Boolean>
    get() = deleteSuccessLiveData
  override val isDeleting: MutableLiveData<Boolean>
    get() = deletingLiveData


  override fun loadCreditCards() {
    if (authUseCase.isAuthenticated()) {
      viewModelScope.launch {
        loadingLiveData.value = false
        showLoading()
        // getCreditCards runs on the base class's dispatcher; the LiveData writes that follow
        // happen back in the viewModelScope context.
        val creditCardsResult = withContext(dispatcher) {
          customerUseCase.getCreditCards()
        }
        when (creditCardsResult) {
          is Result.Success -> {
            creditCardsLiveData.value = creditCardsResult.data
          }

          else -> {
            // Any result other than Success leaves creditCards holding its previous value.
            loadingLiveData.value = true
          }
        }
        hideLoading()
      }
    }
  }

  override fun deleteCreditCard(creditCardCode: String) {
    if (authUseCase.isAuthenticated()) {
      viewModelScope.launch {
        deletingLiveData.value = false
        showLoading()
        val deleteCardResult = customerUseCase.deleteCreditCard(creditCardCode)
        hideLoading()
        when (deleteCardResult) {
          is Result.Idle -> {
            // Refresh the list after a successful deletion
            loadCreditCards()
            // loadCreditCards launches its own coroutine and returns at once, so isDeleteSuccess
            // becomes true before the refreshed list arrives.
            deleteSuccessLiveData.value = true
          }

          else -> {
            deletingLiveData.value = true
          }
        }
      }
    }
  }
}
