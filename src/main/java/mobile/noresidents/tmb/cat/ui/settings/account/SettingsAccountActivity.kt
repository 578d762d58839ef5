/*
 * Shows the account settings screen as a vertical list of four account options, and each tapped
 * option opens its own screen with a slide transition. onCreate inflates the binding, sets it as
 * content, configures the toolbar with a back arrow, then runs initViews, bindListeners and
 * setupOptions in that order. setupOptions reads binding, so it must run only after binding is
 * assigned. The screen holds no view models and reports its analytics under the user account
 * group.
 */
package mobile.noresidents.tmb.cat.ui.settings.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.options.ui.OptionsAdapter
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider
import app.ui.binding.SettingsAccountBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import settings.option.SettingsOption

class SettingsAccountActivity : BaseActivity() {
    companion object {
        fun createIntent(activity: Activity) = Intent(activity, SettingsAccountActivity::class.java)
    }

    private lateinit var binding: SettingsAccountBinding

    fun initViews() {}

    fun bindListeners() {}

    /**
     * The order of this list is the order the rows appear. The click lambda maps each option to
     * the intent of one activity, and the else branch ignores any other SettingsOption the adapter
     * might pass back.
     */
    private fun setupOptions() {
        val options = listOf(
            SettingsOption.EditPersonalData,
            SettingsOption.ChangeEmail,
            SettingsOption.ChangePassword,
            SettingsOption.DeleteAccount
        )
        binding.rvAccountOptions.adapter = OptionsAdapter(options) { option ->
            when (option) {
                SettingsOption.EditPersonalData -> startActivityWithSlide(this, SettingsAccountEditPersonalInfoActivity.createIntent(this))
                SettingsOption.ChangePassword -> startActivityWithSlide(this, SettingsAccountPasswordActivity.createIntent(this))
                SettingsOption.ChangeEmail -> startActivityWithSlide(this, SettingsAccountEmailActivity.createIntent(this))
                SettingsOption.DeleteAccount -> startActivityWithSlide(this, SettingsAccountDeleteActivity.createIntent(this))
                else -> { }
            }
        }
        setupLinearRecyclerFallDown(binding.rvAccountOptions)
    }

    /**
     * No UiStateProvider is handed to BaseActivity, because this screen only navigates.
     */
    override fun getViewModels() = emptyList<UiStateProvider>()

    override fun getScreenAnalytics() = ScreenAnalyticsVO(
        getString(R.string.analytic_settings_account_view),
        localClassName,
        ScreenGroupContentVO.USER_ACCOUNT
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before setContentView and setupOptions
        // read it. Reading it earlier would throw.
        binding = SettingsAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, getString(R.string.settings_account_title_topbar), true)

        initViews()
        bindListeners()
        setupOptions()
    }
}
