/*
 * Shows a single switch for the user's communications consent and saves its state through
 * CommunicationsPresenter. onCreate wires the clicks, attaches the observers, sets up the toolbar
 * and the privacy link, then asks the presenter to load the current consent. The loaded value sets
 * the switch. Tapping the switch only toggles the presenter's edit mode. The save button passes
 * the switch's checked state to saveCommunications. The presenter's unchanged, failure and success
 * streams then finish the screen, show a message, or invert the switch. A load failure shows a
 * dialog that also finishes the screen.
 */
package mobile.noresidents.tmb.cat.ui.settings.communications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.holabarcelona.R
import settings.communications.CommunicationsPresenter
import app.ui.binding.CommunicationsSettingsBinding
import app.sharing.openCustomTab
import app.sharing.showActivityMessage
import app.sharing.showResourceMessageAndFinish
import app.sharing.showUnableToLoadInfoAndFinishDialog
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.HtmlUtils
import app.ui.UiStateProvider

class SettingsCommunicationsActivity : BaseActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, SettingsCommunicationsActivity::class.java)
        }
    }

    private val viewModel: CommunicationsPresenter by viewModel<CommunicationsPresenter>()

    private lateinit var binding: CommunicationsSettingsBinding

    override fun getViewModels(): List<UiStateProvider> = emptyList()
    override fun getScreenAnalytics() = ScreenAnalyticsVO(
        screenName = getString(
            R.string.analytic_settings_communications_view
        ),
        screenClass = localClassName,
        groupContentVO = ScreenGroupContentVO.CONFIGURATION
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunicationsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupClickListeners()
        observeViewModel()
        setupToolbar()
        setupPrivacyLink()
        // Runs last, once the views, toolbar and observers that the loaded consent updates are in
        // place.
        fetchPreferences()
    }

    private fun setupToolbar() {
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.settings_communications_title_topbar),
            backButton = true
        )
    }

    private fun setupPrivacyLink() {
        val fullText = getString(R.string.settings_communications_privacy_link_full)

        val underlineText = getString(R.string.settings_communications_privacy_link_underline)

        // The ImageSpan below is laid over the last character of this text, so that character is
        // drawn as the icon instead of as text.
        val htmlText = HtmlUtils.formatUnderlinedLink(fullText, underlineText)
        val spannable = SpannableString(htmlText)

        // The !! throws if the drawable resource cannot be loaded.
        val linkIcon = ContextCompat.getDrawable(this, R.drawable.ic_launch_link)!!.apply {
            // lineHeight is in pixels, not dp, so the icon becomes a square exactly one text line
            // tall.
            val dp = binding.tvCommunicationsLink.lineHeight
            setBounds(
                /* left = */ 0,
                /* top = */  0,
                /* right = */ dp,
                /* bottom = */ dp
            )
        }

        // For example, a 20-character text gives a span from index 19 to 20, which covers only its
        // final character.
        spannable.setSpan(
            ImageSpan(linkIcon),
            /* start = */ htmlText.length - 1,
            /* end =   */ htmlText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvCommunicationsLink.text = spannable
    }

    private fun fetchPreferences() {
        viewModel.loadCommunications()
    }

    fun setupClickListeners() {
        // Method references receive the clicked View, which these handlers ignore.
        binding.tvCommunicationsLink.setOnClickListener(::onPrivacyLinkClick)
        // A tap on the switch does not save anything; it only toggles the presenter's edit mode.
        binding.swCommunications.setOnClickListener(::onDeleteClick)
        // Saving sends the switch's current checked state, including any tap that has not yet been
        // saved.
        binding.btnSaveCommunications.setOnClickListener(::onSwitchClick)
    }

    fun observeViewModel() {
        // The value is used as a non-null Boolean here, unlike the null-checked success observers
        // below.
        viewModel.loading.observe(this, Observer {
            if (it) showLoadingDialog() else hideLoadingDialog()
        })

        // Each consent emission overwrites the switch, discarding any unsaved tap.
        viewModel.consents.observe(this, Observer {
            binding.swCommunications.apply { isChecked = it }
        })

        viewModel.loadFailed.observe(this, Observer {
            if (it) {
                showUnableToLoadInfoAndFinishDialog()
            }
        })

        // The presenter reports there is nothing to save, so the screen just closes without a
        // message.
        viewModel.unchanged.observe(this, Observer { it ->
            if (it) {
                finish()
            }
        })

        viewModel.deleteFailed.observe(this, Observer { it ->
            if (it) {
                showResourceMessageAndFinish(R.string.settings_communications_update_successful)
            }
        })

        viewModel.updateFailed.observe(this, Observer { it ->
            if (it) {
                showResourceMessageAndFinish(R.string.settings_communications_delete_successful)
            }
        })

        viewModel.deleteSucceeded.observe(this, Observer {
            // Any non-null value, true or false, runs this block. It inverts the switch's current
            // state and toggles edit mode again.
            it?.let {
                binding.swCommunications.apply { isChecked = !isChecked }
                viewModel.toggleEditMode()
                showActivityMessage(getString(R.string.settings_communications_update_error))
            }
        })

        viewModel.updateSucceeded.observe(this, Observer {
            it?.let {
                binding.swCommunications.apply { isChecked = !isChecked }
                viewModel.toggleEditMode()
                showActivityMessage(getString(R.string.settings_communications_delete_error))
            }
        })
    }

    private fun onPrivacyLinkClick(view: View) {
        // Passes the same privacy URL string that is opened in a custom tab on the next line.
        analyticsTracker.trackEvent(
            "outbound_link",
            "Enlaces externos",
            getString(R.string.settings_communications_privacy_url)
        )
        openCustomTab(getString(R.string.settings_communications_privacy_url))
    }

    private fun onDeleteClick(view: View) {
        viewModel.toggleEditMode()

    }

    private fun onSwitchClick(view: View) {
        viewModel.saveCommunications(binding.swCommunications.isChecked)
    }
}
