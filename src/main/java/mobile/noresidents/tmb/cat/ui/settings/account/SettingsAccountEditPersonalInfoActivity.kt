/*
 * Lets the user edit a name and surname that SettingsAccountPresenter loads, then sends the edited
 * values back through the same presenter. onCreate inflates the binding and attaches observers to
 * the presenter's user, profile-updated and loading streams. It then wires the click and text
 * listeners and asks for the user. Each user emission fills the header and both inputs. The text
 * watchers recompute whether the save button is enabled. Saving calls updateName. A true update
 * result sets RESULT_OK and finishes with a message, while false shows an error and leaves the
 * screen open.
 */
package mobile.noresidents.tmb.cat.ui.settings.account

import app.auth.SettingsAccountPresenter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.holabarcelona.R
import app.ui.binding.UserProfileAccountBinding
import app.sharing.showResourceMessageAndFinish
import app.sharing.showSimpleMessage
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.UiStateProvider
import user.util.getInitials

class SettingsAccountEditPersonalInfoActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras, which matches the empty setupExtras.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, SettingsAccountEditPersonalInfoActivity::class.java)
        }
    }

    private val viewModel: SettingsAccountPresenter by viewModel<SettingsAccountPresenter>()


    /**
     * Assigned in onCreate before any listener or observer reads it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserProfileAccountBinding

    /**
     * Lists no UiStateProviders; the loading dialog here is driven by the presenter's loading
     * observer instead.
     */
    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            screenName = getString(R.string.analytic_user_profile_main_account),
            screenClass = localClassName,
            groupContentVO = ScreenGroupContentVO.USER_ACCOUNT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserProfileAccountBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        observeViewModel()
        setupExtras()
        setupListeners()
        // Runs after the observers are attached, so the user loaded here, without forcing a
        // refresh, reaches them.
        loadUser()
    }

    private fun loadUser() {
        viewModel.loadUser(false)
    }

    fun setupListeners() {
        binding.backImage.setOnClickListener { onBackClick(it) }
        binding.saveButton.setOnClickListener { onSaveClick(it) }

        // Both inputs re-check the save button after every edit, so clearing either field disables
        // it at once.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No need to do anything
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No need to do anything
            }
        })
        binding.surnameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No need to do anything
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No need to do anything
            }
        })
    }

    fun observeViewModel() {
        // Each emission overwrites whatever the user has typed in both inputs. For example, name
        // "Ana" and surname "Ruiz" give the header text "Ana Ruiz".
        viewModel.getUser().observe(this, {
            binding.userInitialsText.text = it.getInitials()
            binding.userNameText.text = "${it.name} ${it.surname}"
            binding.nameInput.setText(it.name)
            binding.surnameInput.setText(it.surname)
            updateSaveButtonState()
        })
        viewModel.observeProfileUpdated().observe(this, Observer {
            // A null value is ignored, so only true or false reaches the branches.
            it?.let {
                if (it) {
                    // The result is set before finishing so that the calling activity receives
                    // RESULT_OK.
                    setResult(RESULT_OK)
                    showResourceMessageAndFinish(R.string.user_profile_account_ok_on_user_update)
                } else {
                    showSimpleMessage(getString(R.string.user_profile_account_error_on_user_update))
                }
            }
        })

        viewModel.loading.observe(this, {
            it?.let {
                if (it) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        })
    }

    fun setupExtras() {}

    // The save button is enabled only when both name and surname are filled in
    private fun updateSaveButtonState() {
        // Despite their names, these values only test that each field is non-empty, not that it
        // differs from the loaded user.
        val nameChanged = !binding.nameInput.text.isNullOrEmpty()
        val surnameChanged = !binding.surnameInput.text.isNullOrEmpty()
        binding.saveButton.isEnabled = nameChanged && surnameChanged
    }



    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun onSaveClick(view: View) {

        // Repeats the button's enabling condition, so a click never passes an empty name or
        // surname to updateName.
        if (!binding.nameInput.text.isNullOrEmpty() && !binding.surnameInput.text.isNullOrEmpty()){
            viewModel.updateName(
                binding.nameInput.text.toString(),
                binding.surnameInput.text.toString()
            )
        }
    }
}
