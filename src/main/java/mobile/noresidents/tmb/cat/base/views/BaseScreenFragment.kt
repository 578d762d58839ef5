package mobile.noresidents.tmb.cat.base.views

import analytics.getGroupAnalytics
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsTracker
import app.analytics2.AnalyticsTrackerPresenter
import app.sharing.createFragmentProgressDialog
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base fragment of the screens: tracks the screen view of [getScreenAnalytics] on every resume, as
 * [BaseActivity] does for activities, and hands its subclasses the [analyticsTracker].
 */
abstract class BaseScreenFragment : Fragment() {

    protected val analyticsTracker: AnalyticsTracker by viewModel<AnalyticsTrackerPresenter>()

    private var loadingDialog: AlertDialog? = null

    abstract fun getScreenAnalytics(): ScreenAnalyticsVO?

    /** Shows the progress dialog, made once and reused as [BaseActivity] does. */
    fun showDialog() {
        if (loadingDialog == null) loadingDialog = createFragmentProgressDialog()
        loadingDialog?.show()
    }

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // A screen without analytics tracks no view.
        val vo = getScreenAnalytics() ?: return
        analyticsTracker.trackScreenView(vo.screenName, vo.screenClass, getGroupAnalytics(vo))
    }
}
