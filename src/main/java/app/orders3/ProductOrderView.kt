package app.orders3

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData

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
    val title: LiveData<String?>
    val description: LiveData<String>
    val count2: LiveData<Int>
    val subtitle: LiveData<String>
    val statusText: LiveData<String>
    val billingData: LiveData<BillingdataBO>
    val isPaymentEnabled: Boolean
    val isOffline: Boolean
    val isUserLogged: Boolean

    /**
     * These are functions, so each call may return a different LiveData; callers should observe
     * the one they hold.
     */
    fun observeSuccess(): LiveData<Boolean>

    fun showSnackbar(message: String)

    fun logEvent(message: String)

    fun setLoading(loading: Boolean)

    fun initialize(context: Context)

    fun openStore(token: String)

    fun selectedItems(): LiveData<Array<String?>>

    /**
     * Every argument is nullable, so implementations must handle each one being absent.
     */
    fun launchPaymentFlow(context: Context?, order: ProductOrderBO?, launcher: ActivityResultLauncher<Intent>?, text: String?, detail: String?, extra: String?)

    fun refreshState(): LiveData<Boolean>

    fun submitState(): LiveData<Boolean>

    fun showLoginPrompt(message: String)

    fun openSection(message: String)

    fun showConfirmation(title: String, message: String)

    fun showMessage(message: String)

    fun showToast(message: String)

    fun showWarning(message: String)

    fun showAlert(message: String)

    fun showErrorDialog(message: String)

    /**
     * fared may be null and may also contain null elements; isPaid and isOutFare are passed
     * separately from order.
     */
    fun showOrderDetail(order: ProductOrderBO, fared: List<IProductBO?>?, isPaid: Boolean, isOutFare: Boolean)
}
