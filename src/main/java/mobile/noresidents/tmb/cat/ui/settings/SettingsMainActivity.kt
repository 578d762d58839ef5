/*
 * Lists the settings and routes each option to its screen. Signing out follows this chain: confirm
 * dialog, loading dialog, then startAuthorization through logoutLauncher. The launcher's result
 * goes to the presenter, whose authorizationSuccess closes the screen or shows an error.
 * initialLanguage survives recreation through the saved Bundle. That lets a recreated screen see
 * that the language differs from the one it opened with and set RESULT_OK.
 */
package mobile.noresidents.tmb.cat.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthPresenterContract
import app.options.ui.OptionsAdapter
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.showConfirmDialog
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider
import app.ui.binding.SettingsActivityBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.settings.account.SettingsAccountActivity
import mobile.noresidents.tmb.cat.ui.settings.communications.SettingsCommunicationsActivity
import mobile.noresidents.tmb.cat.ui.settings.language.SettingsLanguageActivity
import mobile.noresidents.tmb.cat.ui.settings.permissions.SettingsPermissionsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.option.SettingsOption

/**
 * The settings list. It finishes with RESULT_OK once the app's language has changed, so that the
 * screen that opened it rebuilds its texts; a completed sign-out closes it.
 */
class SettingsMainActivity : BaseActivity() {

    companion object {
        private const val KEY_INITIAL_LANGUAGE = "initial_language"

        /**
         * As an operator, callers build the intent with SettingsMainActivity[activity].
         */
        operator fun get(activity: Activity) = Intent(activity, SettingsMainActivity::class.java)
    }

    /**
     * Koin resolves AuthPresenter as a ViewModel of this activity. It is not listed in
     * getViewModels.
     */
    private val authViewModel: AuthPresenterContract by viewModel<AuthPresenter>()
    private lateinit var binding: SettingsActivityBinding
    private lateinit var logoutLauncher: ActivityResultLauncher<Intent>
    private lateinit var initialLanguage: String

    override fun getViewModels() = emptyList<UiStateProvider>()

    override fun getScreenAnalytics() = ScreenAnalyticsVO(
        getString(R.string.analytic_settings_view),
        localClassName,
        ScreenGroupContentVO.CONFIGURATION
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.includeToolbar.toolbar, getString(R.string.settings_title_topbar), true)

        // A language change recreates this screen; the language it was first opened in is kept.
        initialLanguage = savedInstanceState?.getString(KEY_INITIAL_LANGUAGE) ?: dependencies.currentLanguage
        // For example, the screen opens in language A, so nothing is set. The user switches to B
        // and the screen is recreated. The Bundle still holds A while the current language is B,
        // so RESULT_OK is set and stays set until the screen finishes.
        if (initialLanguage != dependencies.currentLanguage) setResult(RESULT_OK)

        // AndroidX requires launchers to be registered before the activity is started, which is
        // why this happens in onCreate.
        logoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            hideLoadingDialog()
            val data = result.data
            // The loading dialog is hidden in every case. A cancelled flow or one without data
            // shows the error dialog without reaching the presenter.
            if (result.resultCode == RESULT_OK && data != null) {
                authViewModel.onAuthorizationResult(data)
            } else {
                showUnableToLoadInfoDialog()
            }
        }
        // The presenter reports true only for a completed sign-out. Any other outcome keeps the
        // screen open with the error dialog.
        authViewModel.authorizationSuccess.observe(this) { signedOut ->
            if (signedOut) finish() else showUnableToLoadInfoDialog()
        }
        setupOptions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The first-seen language is kept across recreation, not the current one.
        outState.putString(KEY_INITIAL_LANGUAGE, initialLanguage)
    }

    private fun setupOptions() {
        // The account's own settings and signing out are offered only to a signed-in user.
        val options = if (authViewModel.isLoggedIn()) {
            // A signed-in user gets five options. Anyone else gets only Language and Permissions.
            listOf(
                SettingsOption.Language,
                SettingsOption.Communications,
                SettingsOption.Account,
                SettingsOption.Permissions,
                SettingsOption.SignOut
            )
        } else {
            listOf(SettingsOption.Language, SettingsOption.Permissions)
        }
        // The empty else branch covers SettingsOption values that neither list here contains.
        binding.rvSettingsOptions.adapter = OptionsAdapter(options) { option ->
            when (option) {
                SettingsOption.Language -> startActivityWithSlide(Intent(this, SettingsLanguageActivity::class.java))
                SettingsOption.Communications -> startActivityWithSlide(SettingsCommunicationsActivity.createIntent(this))
                SettingsOption.Account -> startActivityWithSlide(SettingsAccountActivity.createIntent(this))
                SettingsOption.Permissions -> startActivityWithSlide(SettingsPermissionsActivity.newIntent(this))
                SettingsOption.SignOut -> confirmSignOut()
                else -> { }
            }
        }
        setupLinearRecyclerFallDown(binding.rvSettingsOptions)
    }

    private fun confirmSignOut() {
        // Accept shows the loading dialog and then starts the sign-out flow. The launcher callback
        // hides the dialog again. Cancel does nothing.
        showConfirmDialog(
            getString(R.string.settings_close_session_dialog_title),
            getString(R.string.settings_close_session_dialog),
            R.string.actions_accept,
            {
                showLoadingDialog()
                authViewModel.startAuthorization(logoutLauncher)
            },
            R.string.actions_cancel_action,
            null,
            null,
            true
        )
    }
}
