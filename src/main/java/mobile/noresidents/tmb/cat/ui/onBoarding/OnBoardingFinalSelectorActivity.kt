/*
 * Shows the last onboarding screen with two choices: going to the home screen or logging in to
 * reach the wallet. The wallet card shows a loading dialog and hands an activity-result launcher
 * to the auth presenter. The launcher's callback passes a successful result's data back to the
 * presenter, or logs out otherwise. The presenter's authResponse then drives navigation: on
 * SUCCESS it records analytics, opens home and then a wallet screen, and on FAILED it shows an
 * error dialog. The home card and the back button both start HomeActivity with a shared logo
 * transition and finish this screen.
 */
package mobile.noresidents.tmb.cat.ui.onBoarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthPresenterContract
import com.holabarcelona.R
import app.ui.binding.OnBoardingFinalSelectorBinding
import app.sharing.openHomeActivity
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSharedElements
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.wallet.form.WalletFormMainActivity
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.ui.UiStateProvider
import sync.SyncStatus

class OnBoardingFinalSelectorActivity : BaseActivity() {
    private lateinit var binding: OnBoardingFinalSelectorBinding
    private lateinit var resultLoginLauncher: ActivityResultLauncher<Intent>

    /**
     * Both presenters are resolved through Koin as the concrete types but used here only through
     * their interfaces.
     */
    private val loginViewModel: AuthPresenterContract by viewModel<AuthPresenter>()
    private val walletConfigViewModel: OrdersView by viewModel<OrdersViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnBoardingFinalSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupClickListeners()
        // The launcher is created in onCreate because AndroidX requires registration before the
        // activity is started. Clicks can only arrive after onCreate returns, so the lateinit
        // field is set by the time startLogin reads it.
        registerLoginLauncher()
        observeLoginState()
    }

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytic_onboarding_tens_billets_view),
            localClassName,
            ScreenGroupContentVO.TUTORIAL
        )

    /**
     * super finishes this screen, and openHome then starts HomeActivity, so back leads home
     * instead of to the screen below.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openHome()
    }

    private fun setupClickListeners() {
        binding.goHomeCard.setOnClickListener {
            openHome()
        }

        binding.goWalletCard.setOnClickListener {
            startLogin()
        }
    }

    private fun startLogin() {
        // The dialog is hidden either in the launcher callback or when authResponse emits.
        showLoadingDialog()
        loginViewModel.registerLauncher(resultLoginLauncher)
    }

    private fun observeLoginState() {
        // Every emission, null included, hides the loading dialog; only SUCCESS and FAILED lead
        // anywhere.
        loginViewModel.authResponse.observe(this) { status ->
            hideLoadingDialog()
            status?.let {
                if (it == SyncStatus.SUCCESS) {
                    analyticsTracker.setLoggedInProperty()
                    analyticsTracker.trackEvent(
                        "login",
                        "Login correcto",
                        ""
                    )
                    // Home is opened before a wallet screen is started, and which wallet screen
                    // opens depends on whether wallet synchronization is enabled in the orders
                    // view model.
                    openHomeActivity()
                    if (walletConfigViewModel.showSynchronizeWalletEnabled()) {
                        startActivityWithSlide(this, WalletFormMainActivity.createIntent(this))
                    } else {
                        startActivityWithSlide(this, WalletActivity.createIntent(this))
                    }
                    // LOGGED matches neither branch, so a later delivery of this value repeats
                    // neither the navigation nor the analytics.
                    loginViewModel.setAuthResponse(SyncStatus.LOGGED)
                } else if (it == SyncStatus.FAILED) {
                    showUnableToLoadInfoDialog()
                }
            }
        }
    }

    private fun registerLoginLauncher() {
        resultLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                hideLoadingDialog()
                // A RESULT_OK result without data only hides the dialog; any other result code
                // logs out.
                if (result.resultCode == RESULT_OK) {
                    result.data?.let {
                        loginViewModel.handleAuthorizationResponse(it)
                    }
                } else {
                    loginViewModel.logout()
                }
            }
    }

    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // The pair's name must match the transition name on the target view for the logo to
        // animate between screens, and finish removes this screen.
        startActivityWithSharedElements(
            intent,
            Pair(binding.mainLogo, "main_logo_transition")
        )
        finish()
    }

}
