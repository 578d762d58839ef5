/*
 * Offers a continue action that ends this screen with RESULT_OK once the user is logged in, and
 * close or back actions that end it with RESULT_CANCELED. With no session, continue shows a
 * loading dialog and hands an activity-result launcher to the auth presenter. The launcher's
 * result goes back to the presenter, and this screen observes the presenter's authResponse
 * LiveData. Both the observer and the launcher are set up in onCreate, before any click can reach
 * launchLogin.
 */
package mobile.noresidents.tmb.cat.ui.registerAdvantages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthPresenterContract
import com.holabarcelona.R
import app.ui.binding.RegisterAdvantagesBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.UiStateProvider
import sync.SyncStatus

class RegisterAdvantagesActivity : BaseActivity() {

    private lateinit var binding: RegisterAdvantagesBinding

    /**
     * Resolved through Koin as an AuthPresenter but used only through its contract.
     */
    private val viewModel: AuthPresenterContract by viewModel<AuthPresenter>()

    private lateinit var resultLoginLauncher: ActivityResultLauncher<Intent>

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            getString(R.string.analytic_register_advantages_screen),
            localClassName,
            ScreenGroupContentVO.USER_ACCOUNT
        )
    }

    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterAdvantagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeLoginState()
        setupClickListeners()
        // Registration has to happen here in onCreate because AndroidX only allows
        // registerForActivityResult before the activity reaches STARTED; launchLogin uses the
        // launcher later.
        loadResultLauncher()
        setupExtras()
    }

    private fun setupExtras() {

    }

    private fun launchLogin() {
        showLoading()
        viewModel.run {
            registerLauncher(resultLoginLauncher)
        }
    }

    /**
     * Click listeners setup
     */
    fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onCancelClick(it) }
        binding.btnRegisterLogin.setOnClickListener { onContinueClick(it) }
    }

    private fun onCancelClick(view: View) {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun onContinueClick(view: View) {
        // An existing session skips the login flow entirely.
        if (viewModel.isLoggedIn()) {
            setResult(RESULT_OK)
            finish()
        } else launchLogin()
    }

    /**
     * Observe login state changes
     */
    fun observeLoginState() {
        // The loading dialog is hidden on every emission, including null and non-success statuses;
        // only SUCCESS finishes the screen.
        viewModel.authResponse.observe(this) { response ->
            response?.let {
                when (it) {
                    SyncStatus.SUCCESS -> {
                        onLoginSuccess()
                    }
                    else -> {}
                }
            }
            onLoginFinished()
        }
    }

    private fun onLoginFinished() {
        hideLoadingDialog()
    }

    private fun onLoginSuccess() {
        analyticsTracker.setLoggedInProperty()
        analyticsTracker.trackEvent("login", "Login correcto", "")
        // After the status switches to LOGGED, the next emission falls into the else branch, so
        // onLoginSuccess does not run a second time.
        viewModel.setAuthResponse(SyncStatus.LOGGED)
        setResult(RESULT_OK)
        finish()
    }


    /**
     * Launch result from login flow
     */
    private fun loadResultLauncher() {
        resultLoginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onLoginFinished()
            // A cancelled or failed login calls logout. An OK result with no data only hides the
            // dialog, which onLoginFinished has already done.
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    viewModel.handleAuthorizationResponse(it)
                }
            } else {
                viewModel.logout()
            }
        }
    }


    private fun showLoading() {
        showLoadingDialog()
    }


    companion object

}
