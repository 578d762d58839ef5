/*
 * Shows the profile hub: a header with the user's initials and full name, and a list of profile
 * options that each open another screen with a slide transition. onCreate wires the binding, the
 * user observer, the back and settings buttons, and the options list in that order. The activity
 * is the adapter's OptionListener, so taps come back to onOptionClick. The user is reloaded in
 * every onResume, so the header is refreshed when the user returns from a sub-screen.
 */
package mobile.noresidents.tmb.cat.ui.userProfile.main

import android.os.Bundle
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider
import app.ui.binding.UserProfileBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.settings.SettingsMainActivity
import mobile.noresidents.tmb.cat.ui.settings.account.SettingsAccountActivity
import mobile.noresidents.tmb.cat.ui.userProfile.invoice.UserProfileInvoiceActivity
import mobile.noresidents.tmb.cat.ui.userProfile.payment.UserProfilePaymentActivity
import userprofile.OptionsAdapter
import userprofile.ProfileOption
import userprofile.UserProfileContract
import userprofile.UserProfilePresenter
import user.util.getInitials
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileActivity : BaseActivity(), OptionsAdapter.OptionListener {

    /**
     * Koin creates a UserProfilePresenter, which is used only through UserProfileContract.
     */
    private val viewModel: UserProfileContract by viewModel<UserProfilePresenter>()
    private lateinit var binding: UserProfileBinding

    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    companion object {}

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            getString(R.string.analytic_user_profile_main),
            localClassName,
            ScreenGroupContentVO.USER_ACCOUNT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeUser()
        bindClickListeners()
        setupOptionsList()
    }

    fun bindClickListeners() {
        binding.backButton.setOnClickListener { finish() }
        // Back closes this screen; the settings button opens the screen built by
        // SettingsMainActivity's indexing operator with this activity.
        binding.configButton.setOnClickListener { startActivityWithSlide(SettingsMainActivity[this]) }
    }

    private fun setupOptionsList() {
        // The order of this list is the order of the rows in the recycler.
        val options = listOf(
            ProfileOption.PROFILE,
            ProfileOption.INVOICE,
            ProfileOption.PAYMENT,
        )
        val adapter = OptionsAdapter(options, this)
        binding.profileOptions.adapter = adapter
        setupLinearRecyclerFallDown(binding.profileOptions)
    }

    override fun onOptionClick(option: ProfileOption) {
        // PROFILE, INVOICE and PAYMENT each open their own screen; any other option falls to the
        // empty else branch and does nothing.
        return when (option) {
            ProfileOption.PROFILE -> startActivityWithSlide(SettingsAccountActivity.createIntent(this))
            ProfileOption.INVOICE -> startActivityWithSlide(UserProfileInvoiceActivity.createIntent(this))
            ProfileOption.PAYMENT -> startActivityWithSlide(UserProfilePaymentActivity.createIntent(this))
            else -> { /** nothing */ }
        }
    }

    fun observeUser() {
        // Each emitted user overwrites the header, so a reload after resume replaces the initials
        // and the name.
        viewModel.user.observe(this) { user ->
            binding.userInitials.text = user.getInitials()
            // The first name and surname are joined with a single space.
            binding.userName.text = "${user.name} ${user.surname}"
        }
    }

    /**
     * The argument passed to loadUser is always false here.
     */
    private fun refreshState() = viewModel.loadUser(false)

    override fun onResume() {
        super.onResume()
        // onResume also runs after onCreate, so this call performs the first load as well as the
        // later refreshes.
        refreshState()
    }
}
