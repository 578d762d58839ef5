/*
 * Lets the user delete their account after confirming in a dialog. Tapping the delete button opens
 * a confirm dialog, and its delete action calls deleteAccount on the settings presenter. The
 * outcome comes back as a Boolean through observeAccountDeleted, which observeViewModels
 * subscribes to. On true, authorization is cancelled and the home screen opens. On false, an error
 * dialog is shown. A separate loading LiveData shows or hides a loading dialog while the request
 * runs. onCreate must assign binding before setupClickListeners reads binding.btnDeleteAccount.
 */
package mobile.noresidents.tmb.cat.ui.settings.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthPresenterContract
import app.auth.SettingsAccountPresenter
import app.sharing.openHomeActivity
import app.sharing.showConfirmDialog
import app.sharing.showUnableToLoadInfoDialog
import app.ui.UiStateProvider
import app.ui.binding.DeleteAccountBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsAccountDeleteActivity : BaseActivity() {

    companion object {

        fun createIntent(activity: Activity) =
            Intent(activity, SettingsAccountDeleteActivity::class.java)
    }

    private lateinit var binding: DeleteAccountBinding

    // ViewModels
    private val deleteViewModel: SettingsAccountPresenter by viewModel<SettingsAccountPresenter>()
    /**
     * The field is typed as the contract but created as AuthPresenter. Here it is used only to
     * cancel authorization after a successful deletion.
     */
    private val userViewModel: AuthPresenterContract by viewModel<AuthPresenter>()

    fun setupClickListeners() {
        // Delete account
        binding.btnDeleteAccount.setOnClickListener {
            // Only the delete button gets an action. The cancel button gets null, so it does
            // nothing beyond closing the dialog.
            showConfirmDialog(
                getString(R.string.settings_account_delete_user_alert_title),
                getString(R.string.settings_account_delete_user_alert_description),
                R.string.actions_delete,
                {
                    // The result does not come back here; it arrives through observeAccountDeleted
                    // in observeViewModels.
                    deleteViewModel.deleteAccount()
                },
                R.string.actions_cancel_action,
                null,
                null,
                false
            )
        }
    }

    fun observeViewModels() {
        // Delete account
        deleteViewModel.observeAccountDeleted().observe(this, { isAccountDeleted ->
            if (isAccountDeleted) {
                // Successful
                userViewModel.cancelAuthorization()
                // Authorization is cancelled first, so the home screen is opened only after that
                // call has been made.
                openHomeActivity()
            } else {
                // Error
                showUnableToLoadInfoDialog()
            }
        })

        // A null value leaves the dialog as it is. true shows the loading dialog and false hides
        // it.
        deleteViewModel.loading.observe(this) { loading ->
            loading?.let {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }

    }

    /**
     * No UiStateProvider is returned, so both presenters are observed directly in
     * observeViewModels.
     */
    override fun getViewModels() = emptyList<UiStateProvider>()

    override fun getScreenAnalytics() = ScreenAnalyticsVO(
        getString(R.string.analytic_settings_account_delete_view),
        localClassName,
        ScreenGroupContentVO.USER_ACCOUNT
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding
        binding = DeleteAccountBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The toolbar lives inside an included layout, which is why it is reached through
        // includeToolbar.
        setToolbar(binding.includeToolbar.toolbar, getString(R.string.settings_account_delete_title_topbar), true)

        // Listeners
        setupClickListeners()
        // Observables
        observeViewModels()
    }
}
