/*
 * Runs the launch sequence that ends in either the home or the onboarding screen. onCreate
 * registers the logout result launcher and the observers first, then applies the language, sets
 * user properties, schedules workers and loads the saved product order. A saved-order result
 * triggers the login check. A logged-in user refreshes the token, possibly through the launcher,
 * while others go straight to the version check. The version status picks an update dialog or a
 * delayed configuration check, and the configuration result opens home or onboarding.
 */
package mobile.noresidents.tmb.cat.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthPresenterContract
import app.ui.binding.SplashActivityBinding
import com.holabarcelona.R
import app.sharing.showUpdateDialog
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.onBoarding.OnBoardingActivity
import app.externallink.ExternalLink
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import service.Service
import app.splash.SplashPresenter
import app.update.UpdateStatus
import app.ui.BaseViewModel

/**
 * Splash Activity
 */
class SplashActivity : BaseActivity() {

    private val service: Service by inject()
    private lateinit var viewBinding: SplashActivityBinding
    /**
     * Session state drives the branch between refreshing the token and skipping it, and its
     * LiveData results feed back into continueToApp.
     */
    private val sessionViewModel: AuthPresenterContract by viewModel<AuthPresenter>()
    private val ticketsViewModel: OrdersView by viewModel<OrdersViewModel>()
    private val splashViewModel: SplashPresenter by viewModel<SplashPresenter>()
    /**
     * Assigned only in registerResultLauncher during onCreate and later handed to the session
     * presenter, which may start an activity through it.
     */
    private lateinit var resultLogoutLauncher: ActivityResultLauncher<Intent>

    override fun getViewModels(): List<BaseViewModel?> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(getString(R.string.analytic_splash_view), localClassName, ScreenGroupContentVO.SPLASH_PAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Activity result launchers must be registered before the activity is started, so this
        // call stays inside onCreate.
        registerResultLauncher()
        observeViewModels()
        attachViewModel()
        setUpNavigation()
        launchSetup()
        // Runs last, after observeViewModels has attached the savedOrders and hasSavedOrder
        // observers that react to this load.
        fetchInitialData()
    }

    /**
     * Continue to app.
     */
    private fun continueToApp() {
        // Every path through login, refresh and authorization ends here, and its answer arrives
        // through the versionStatus observer.
        splashViewModel.checkLastAppVersion()
    }

    /**
     * Checks the configuration after a short delay, keeping the splash screen visible meanwhile.
     */
    private fun scheduleStart() {
        val delayMillis = 2000L
        // Posted on the main looper, so checkConfiguration runs on the UI thread two seconds later
        // and its result comes back through configLoaded.
        Handler(Looper.getMainLooper()).postDelayed({
            splashViewModel.checkConfiguration()
        }, delayMillis)
    }

    /**
     * Attach view model.
     */
    private fun attachViewModel() {
        splashViewModel
            .applyLanguage(this)
    }

    /**
     * Fetch initial data.
     */
    private fun fetchInitialData() {
        splashViewModel.loadSavedProductOrder()
    }

    /**
     * Open home, passing on any notification or link data found in the launch intent.
     */
    private fun openHome() {
        // Branches are tried in order and the first match wins: an intent with both "scope" and
        // "link_webview" extras yields a transport link. Intent data is used as a deep link only
        // when none of the four extras is present.
        val notificationData: ExternalLink? = when {
            intent.hasExtra("arg_notification_data") -> intent.getParcelableExtra("arg_notification_data")
            intent.hasExtra("scope") -> ExternalLink.CREATOR.fromTransportIntent(intent)
            intent.hasExtra("link_webview") -> ExternalLink.CREATOR.fromWebviewIntent(intent)
            intent.hasExtra("link_browser") -> ExternalLink.CREATOR.fromBrowserIntent(intent)
            intent != null && intent.data != null -> ExternalLink.CREATOR.fromDeeplink(intent.data!!)
            else -> null
        }
        startActivityWithSlide(HomeActivity.createIntent(this, notificationData))
        // The overridden finish applies the slide-from-bottom transition.
        finish()
    }

    /**
     * Open on boarding.
     */
    private fun openOnBoarding() {
        // Onboarding is marked as shown before it opens.
        splashViewModel.setOnboardingShown()
        startActivityWithSlide(OnBoardingActivity.createIntent(this, false))
        finish()
    }

    /**
     * Set up navigation.
     */
    private fun setUpNavigation() {
        analyticsTracker.setupUserProperties()
    }

    /**
     * Launch setup.
     */
    private fun launchSetup() {
        splashViewModel.scheduleWorkers(this)
    }

    /**
     * Check logout then continue.
     */
    private fun checkLogoutThenContinue() {
        // Logged-in users go through the token refresh, which ends in initialRefreshFailure,
        // authorizationSuccess or the launcher callback, and each of these calls continueToApp.
        if (sessionViewModel.isLoggedIn()) {
            sessionViewModel.launchInitialRefreshToken(resultLogoutLauncher)
        } else {
            continueToApp()
        }
    }

    /**
     * Register result launcher.
     */
    private fun registerResultLauncher() {
        resultLogoutLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // A successful result with no data, or any other result code, skips authorization
                // and continues with the version check.
                if (it.resultCode == RESULT_OK) {
                    val intent = it.data
                    intent?.let {
                        sessionViewModel.onAuthorizationResult(it)
                    } ?: continueToApp()
                } else {
                    continueToApp()
                }
            }
    }

    /**
     * Show update prompt.
     *
     * @param forcedUpdate Boolean
     */
    private fun showUpdatePrompt(forcedUpdate: Boolean) {
        // The lambda starts the delayed configuration check, so both forced and flexible prompts
        // can lead on to scheduleStart.
        showUpdateDialog(forcedUpdate) {
            scheduleStart()
        }
    }

    /**
     * Observe view models.
     */
    fun observeViewModels() {
        with(splashViewModel) {
            this.savedOrders.observe(this@SplashActivity) { listOrders ->
                listOrders?.let {
                    // Null lists are ignored, while a non-null list is handed to the orders view
                    // model before the login check runs.
                    ticketsViewModel.createProductOrder(listOrders)
                    this@SplashActivity.checkLogoutThenContinue()
                }
            }
            hasSavedOrder.observe(this@SplashActivity) {
                // Any non-null value, true or false, moves the flow on to the login check.
                if (it != null) {
                    this@SplashActivity.checkLogoutThenContinue()
                }
            }
        }
        sessionViewModel.initialRefreshFailure.observe(this) {
            continueToApp()
        }
        sessionViewModel.authorizationSuccess.observe(this) {
            if (it) {
                // The logged-in analytics property is set only on a true result, but either
                // outcome resumes the session and continues.
                analyticsTracker.setLoggedInProperty()
            }
            sessionViewModel.onResume()
            continueToApp()
        }
        with(splashViewModel) {
            versionStatus.observe(this@SplashActivity) {
                it?.let {
                    when (it) {
                        // A null status is ignored, and VERSION_OK skips the prompt and goes
                        // straight to the delayed configuration check.
                        UpdateStatus.FORCED_UPDATE -> showUpdatePrompt(true)
                        UpdateStatus.FLEXIBLE_UPDATE -> showUpdatePrompt(false)
                        UpdateStatus.VERSION_OK -> scheduleStart()
                    }
                }
            }
            configLoaded.observe(this@SplashActivity) {
                // True means the configuration is already loaded and leads to home, while false
                // leads to onboarding.
                if (it) openHome() else openOnBoarding()
            }
        }
    }

    /**
     * Finish
     *
     */
    override fun finish() {
        super.finish()
        // Runs on every finish call, including the ones from openHome and openOnBoarding, so both
        // exits use the same animation.
        overridePendingTransition(
            R.anim.slide_from_bottom,
            R.anim.no_animation
        )
    }

    companion object
}
