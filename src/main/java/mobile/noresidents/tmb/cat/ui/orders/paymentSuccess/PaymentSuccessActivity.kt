/*
 * Shows the confirmation screen after a completed payment. onCreate inflates the binding, wires
 * the finish button, subscribes to the payment presenter's two LiveData streams and only then
 * fills the content, so the observers are in place before checkMustRateApp is called. Content
 * setup reads the current product order from the orders view model to show its order code and
 * record the purchase, then resets the order and asks the presenter whether to prompt for a
 * rating. The rating dialog's buttons report back to the presenter, and both back and the finish
 * button lead to the home screen.
 */
package mobile.noresidents.tmb.cat.ui.orders.paymentSuccess

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.holabarcelona.R
import app.ui.binding.PaymentSuccessBinding
import app.sharing.openHomeActivity
import app.sharing.openLinkWithChooser
import app.sharing.showRatingDialog
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import paymentSuccess.PaymentSuccessContract
import paymentSuccess.PaymentSuccessPresenter
import app.ui.UiStateProvider

class PaymentSuccessActivity : BaseActivity() {
    /**
     * Resolved through Koin as OrdersViewModel but used only through the OrdersView interface.
     */
    private val orderViewModel: OrdersView by viewModel<OrdersViewModel>()

    private val paymentViewModel: PaymentSuccessContract by viewModel<PaymentSuccessPresenter>()

    private lateinit var binding: PaymentSuccessBinding

    /**
     * Returns no providers, so the base activity receives none of this screen's view models.
     */
    override fun getViewModels(): List<UiStateProvider> = listOf()

    companion object Launcher {
        // The intent carries no extras; the order comes from the shared orders view model instead.
        fun createIntent(activity: BaseActivity) = Intent(activity, PaymentSuccessActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentSuccessBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupClickListeners()

        observeViewModels()

        setupContent()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
        screenName = getString(R.string.analytic_tickets_payment_success_view),
        screenClass = localClassName,
        groupContentVO = ScreenGroupContentVO.STORE
    )

    /**
     * The default back handling runs first, and then the home screen is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openHomeActivity()
    }

    private fun setupContent() {
        setToolbar(binding.includeToolbar.toolbar, getString(R.string.tickets_payment_success_toolbar_title), true)

        // One animation instance drives both the icon and the footer, so they slide in from the
        // right together while the info block slides from the left.
        val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_from_right)
        binding.ivSuccess.startAnimation(slideAnimation)
        binding.layoutBlueFooter.startAnimation(slideAnimation)

        val slideAnimation2 = AnimationUtils.loadAnimation(this, R.anim.slide_from_left)
        binding.layoutInfo.startAnimation(slideAnimation2)

        // The order is read before resetOrder below clears it; a missing order or order code
        // leaves the code view as the layout defines it.
        orderViewModel.getProductOrder()?.let {
            it.orderCode?.let { orderCode ->
                binding.tvAuthorizedCode.text = orderCode
                binding.tvAuthorizedCode.visibility = View.VISIBLE
            }

            analyticsTracker.trackPurchase(it)
        }

        orderViewModel.resetOrder()

        orderViewModel.isBusy = true

        paymentViewModel.checkMustRateApp()

        analyticsTracker.setBuyerProperty(true)
    }

    private fun openWallet() {
        startActivityWithSlide(WalletActivity.createIntent(this))
    }

    fun setupClickListeners() {
        with (binding) {
            // Home is opened first and the wallet second, so the wallet is launched last.
            btFinishSell.setOnClickListener {
                openHomeActivity()
                openWallet()
            }
        }
    }

    fun observeViewModels() {
        // True shows the loading dialog, false hides it, and null is ignored.
        paymentViewModel.showRateAppLiveData.observe(this) { isLoading ->
            isLoading?.apply {
                if (isLoading) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }

        // Only true opens the rating dialog; false and null do nothing.
        paymentViewModel.mustRateAppLiveData.observe(this) { mustRateApp ->
            mustRateApp?.apply {
                if (mustRateApp) {
                    showRatingDialog()
                }
            }
        }
    }

    /**
     * Remembering leaves the presenter asking again, while cancelling or rating tells it to stop.
     */
    private fun showRatingDialog() {
        showRatingDialog(
            rememberListener = {
                paymentViewModel.keepAskingToRateApp()
            },
            cancelListener = {
                paymentViewModel.stopAskingToRateApp()
            },
            rateListener = {
                // Opens this app's store page so the user can leave a rating
                paymentViewModel.stopAskingToRateApp()
                openLinkWithChooser("https://play.google.com/store/apps/details?id=$packageName")
            }
        )
    }
}
