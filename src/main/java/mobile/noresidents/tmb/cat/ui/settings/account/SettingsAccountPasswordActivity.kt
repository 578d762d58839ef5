/*
 * Lets the user set a new account password, with the save button enabled only while the new
 * password is rated STRONG or VERY_STRONG and the confirmation matches it. Each keystroke in the
 * new-password field re-rates it through the strength view and stores the result in strength.
 * Every text change then runs updateSaveButton, which uses that stored rating. A tap on save sends
 * the password to the presenter. The presenter's loading and password-changed streams drive the
 * progress dialog and the final message: on success the message is shown and the screen finishes,
 * on failure it stays open.
 */
package mobile.noresidents.tmb.cat.ui.settings.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import app.auth.SettingsAccountPresenter
import app.sharing.showResourceMessageAndFinish
import app.sharing.showSimpleMessage
import app.ui.UiStateProvider
import app.ui.binding.SettingsAccountPasswordBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.custom.StrongPasswordValidationView.PasswordStrength
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Changes the account's password. The new one must rate at least STRONG on the strength view and
 * be typed twice alike before it can be saved.
 */
class SettingsAccountPasswordActivity : BaseActivity() {

    companion object {
        /**
         * The caller starts this Intent itself. No extras are put on it.
         */
        fun createIntent(activity: Activity) = Intent(activity, SettingsAccountPasswordActivity::class.java)
    }

    private val accountViewModel: SettingsAccountPresenter by viewModel<SettingsAccountPresenter>()
    private lateinit var binding: SettingsAccountPasswordBinding
    /**
     * This starts at VERY_WEAK, so the button stays disabled until the first edit of the
     * new-password field re-rates it.
     */
    private var strength = PasswordStrength.VERY_WEAK

    override fun getViewModels() = emptyList<UiStateProvider>()

    override fun getScreenAnalytics() = ScreenAnalyticsVO(
        getString(R.string.analytic_settings_account_password_view),
        localClassName,
        ScreenGroupContentVO.USER_ACCOUNT
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsAccountPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, getString(R.string.settings_account_password_title_topbar), true)

        binding.tieNewPassword.doAfterTextChanged {
            // The rating must be stored before updateSaveButton runs, because canSave reads this
            // field and does not re-rate the text itself.
            strength = binding.strongPasswordView.updateStrength(it?.toString().orEmpty())
            updateSaveButton()
        }
        // Editing the confirmation does not change the rating. It only re-checks the match, the
        // mismatch error and the button.
        binding.tieConfirmPassword.doAfterTextChanged { updateSaveButton() }
        binding.btnSavePassword.setOnClickListener {
            // canSave is checked again at tap time, so nothing is sent if the fields changed after
            // the button's state was last set.
            if (canSave()) accountViewModel.changePassword(binding.tieNewPassword.text.toString())
        }
        accountViewModel.loading.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        accountViewModel.observePasswordChanged().observe(this) { changed ->
            if (changed) showResourceMessageAndFinish(R.string.settings_account_password_changed)
            else showSimpleMessage(getString(R.string.settings_account_password_change_error))
        }
        // This runs once with the fields as inflated, so the button starts disabled (strength is
        // still VERY_WEAK).
        updateSaveButton()
    }

    private fun passwordsMatch() =
        binding.tieNewPassword.text.toString() == binding.tieConfirmPassword.text.toString()

    private fun canSave() =
        (strength == PasswordStrength.STRONG || strength == PasswordStrength.VERY_STRONG) && passwordsMatch()

    private fun updateSaveButton() {
        binding.tilConfirmPassword.error =
            if (binding.tieConfirmPassword.text.isNullOrEmpty() || passwordsMatch()) null
            else getString(R.string.settings_account_password_mismatch)
        binding.btnSavePassword.isEnabled = canSave()
    }
}
