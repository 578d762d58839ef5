/*
 * Declares the billing-data contract for a screen: one call starts the load, and three observable
 * values report its outcome.
 */
package app.userprofile.invoice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.orders.BillingdataBO

interface InvoicePresenter : UiStateProvider {
    fun loadBillingData(context: Context)
    val genericError: MutableLiveData<Boolean>
    val error405: MutableLiveData<Boolean>
    val billingData: MutableLiveData<BillingdataBO>
}
