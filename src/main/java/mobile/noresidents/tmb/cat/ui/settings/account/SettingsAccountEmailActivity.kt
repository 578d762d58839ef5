/*
 * Changes the account email. loadEmail at the end of onCreate makes the presenter publish the
 * current address, which is stored, shown as the field's hint and used in canSave. Every edit
 * reruns updateSaveButton, which sets the field's error and enables Save only for a valid address
 * that differs from the current one. The presenter's loading live data drives the loading dialog.
 * Its email-changed live data either finishes the screen with a message or shows an error and
 * leaves the screen open.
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
import app.ui.binding.EmailSettingsBinding
import app.util2.isValidEmail
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Changes the account's email. It shows the current address and saves a new one once it is a valid
 * address different from it.
 */
class SettingsAccountEmailActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity) = Intent(activity, SettingsAccountEmailActivity::class.java)
    }

    /**
     * Koin resolves SettingsAccountPresenter as a ViewModel of this activity. It is not listed in
     * getViewModels.
     */
    private val accountViewModel: SettingsAccountPresenter by viewModel<SettingsAccountPresenter>()
    private lateinit var binding: EmailSettingsBinding
    /**
     * This stays null until the presenter publishes the address. Until then any valid address
     * counts as different.
     */
    private var currentEmail: String? = null

    override fun getViewModels() = emptyList<UiStateProvider>()

    override fun getScreenAnalytics() = ScreenAnalyticsVO(
        getString(R.string.analytic_settings_account_email_view),
        localClassName,
        ScreenGroupContentVO.USER_ACCOUNT
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmailSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, getString(R.string.settings_account_email_title_topbar), true)

        binding.tieNewEmail.doAfterTextChanged { updateSaveButton() }
        binding.btnSaveEmail.setOnClickListener {
            // The click checks canSave again and sends the trimmed text, not the raw field
            // content.
            if (canSave()) accountViewModel.changeEmail(binding.tieNewEmail.text.toString().trim())
        }
        accountViewModel.loading.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        accountViewModel.observeEmail().observe(this) { email ->
            currentEmail = email
            binding.tilNewEmail.hint = email
            updateSaveButton()
        }
        accountViewModel.observeEmailChanged().observe(this) { changed ->
            if (changed) showResourceMessageAndFinish(R.string.settings_account_email_changed)
            else showSimpleMessage(getString(R.string.settings_account_email_change_error))
        }
        // This first call sets the button's state for the empty field before any address arrives.
        updateSaveButton()
        accountViewModel.loadEmail()
    }

    private fun canSave(): Boolean {
        val email = binding.tieNewEmail.text.toString().trim()
        // The comparison uses the trimmed text. The current address typed with surrounding spaces
        // therefore equals currentEmail and cannot be saved.
        return email.isValidEmail() && email != currentEmail
    }

    private fun updateSaveButton() {
        val email = binding.tieNewEmail.text.toString().trim()
        binding.tilNewEmail.error =
            if (email.isEmpty() || email.isValidEmail()) null else getString(R.string.settings_account_email_invalid)
        binding.btnSaveEmail.isEnabled = canSave()
    }
}
