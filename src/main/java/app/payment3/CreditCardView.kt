/*
 * Contract for a saved-card screen: LiveData for the card list and two pairs of loading and
 * deleting flags, plus commands to load all cards or delete one by its code.
 */
package app.payment3

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.customer.CreditCardBO

interface CreditCardView : UiStateProvider {
  val creditCards: MutableLiveData<List<CreditCardBO>>
  val isLoading: MutableLiveData<Boolean>
  val isDeleteSuccess: MutableLiveData<Boolean>
  val isDeleting: MutableLiveData<Boolean>

  fun loadCreditCards()
  fun deleteCreditCard(creditCardCode: String)
}
