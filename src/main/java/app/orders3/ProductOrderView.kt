package app.orders3

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.ui.UiStateProvider

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

/**
 * Observable state is exposed as LiveData; the plain Boolean flags below are read at call time and
 * give no change notifications.
 */
interface ProductOrderView : UiStateProvider {
    val errorLiveData: LiveData<ApiEcommerceErrorBO>
    val order: LiveData<ProductOrderBO>
    val loadingState: LiveData<Boolean>
    val updatedOrder: LiveData<ProductOrderBO>
    val categories: LiveData<Array<String>>
    val title: LiveData<String>
    val description: LiveData<String>
    val count2: LiveData<Int>
    val subtitle: LiveData<String>
    val statusText: LiveData<String>
    val isPaymentEnabled: Boolean
    val isOffline: Boolean
    val isUserLogged: Boolean
    val productOrder: MutableLiveData<Boolean>

    /**
     * These are functions, so each call may return a different LiveData; callers should observe
     * the one they hold.
     */
    fun observeSuccess(): MutableLiveData<Boolean>

    fun getBillingData(): LiveData<BillingdataBO>

    fun showSnackbar(message: String)

    fun logEvent(message: String)

    fun setLoading(loading: Boolean)

    fun loadBillingData(context: Context)

    fun openUrl(email: String)

    fun selectedItems(): LiveData<Array<String>>

    fun launchPaymentFlow(context: Context, order: ProductOrderBO, launcher: ActivityResultLauncher<Intent>, text: String, detail: String, extra: String?)

    fun refreshState(): LiveData<Boolean>

    val submitState: LiveData<Boolean>

    fun setPostalCode(postalCode: String)

    fun openSection(message: String)

    fun showConfirmation(title: String, message: String)

    fun showMessage(message: String)

    fun showToast(message: String)

    fun showWarning(message: String)

    fun showAlert(message: String)

    fun showErrorDialog(message: String)

    /**
     * isPaid and isOutFare are passed separately from order.
     */
    fun showOrderDetail(order: ProductOrderBO, fared: List<IProductBO>, isPaid: Boolean, isOutFare: Boolean)
}
