/*
 * Shows a form with an email field and an order code field. It passes their text to the shared
 * WalletFormPresenter and reacts to the LiveData the presenter exposes. Each edit of either field
 * sends both values to validateForm, and the result enables or disables the send button. Pressing
 * send hands both values to linkAnonymousVouchers. Loading, error and success values come back
 * through observers tied to the view lifecycle, and a success opens WalletActivity with the
 * entered values and finishes the host activity.
 */
package app.wallet.form

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sharing.showMessageDialogFinishing
import app.sharing.startFragmentActivityWithSlide
import app.ui.binding.WalletFormFragmentBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WalletFormFragment : BaseScreenFragment() {

    // Shared with the hosting activity
    private val viewModel: WalletFormPresenter by sharedViewModel<WalletFormPresenterImpl>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed; requireBinding throws outside that span.
     */
    private var binding: WalletFormFragmentBinding? = null
    private fun requireBinding(): WalletFormFragmentBinding = checkNotNull(binding)

    private fun requireViewModel(): WalletFormPresenter = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned root to
        // container itself.
        binding = WalletFormFragmentBinding.inflate(inflater, container, false)
        // Listeners and observers both read the binding, so they are registered only after it is
        // set.
        setUpListeners()
        observeViewModel()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Falls back to ScreenAnalyticsVO.empty() when the fragment has no activity, because the class
     * name comes from that activity.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        activity?.let {
            ScreenAnalyticsVO(
                getString(R.string.analytic_wallet_form_anonymous_view),
                it.localClassName, ScreenGroupContentVO.WALLET
            )
        } ?: ScreenAnalyticsVO.empty()

    private fun setUpListeners() = with(requireBinding()) {
        tieWalletEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Ignores the edited Editable and reads both fields, so a change to either one
            // revalidates the whole form.
            override fun afterTextChanged(e: Editable?) = requireViewModel().validateForm(
                tieWalletEmail.text.toString(),
                tieWalletCode.text.toString()
            )
        })
        tieWalletCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same as the email watcher, so the validation does not depend on which field changed
            // last.
            override fun afterTextChanged(e: Editable?) = requireViewModel().validateForm(
                tieWalletEmail.text.toString(),
                tieWalletCode.text.toString()
            )
        })
        btSend.setOnClickListener {
            requireViewModel().linkAnonymousVouchers(
                tieWalletEmail.text.toString(),
                tieWalletCode.text.toString()
            )
        }
    }

    private fun observeViewModel() = with(requireViewModel()) {
        // Null values are skipped; true shows the progress dialog and false dismisses it.
        loading.observe(viewLifecycleOwner) { loading ->
            loading?.let { if (it) showDialog() else dismissDialog() }
        }
        getCodeError().observe(viewLifecycleOwner) { error ->
            error?.let {
                // Only true shows the dialog; the false the presenter writes before each send
                // attempt leaves the screen unchanged.
                if (it) activity?.let { host ->
                    host.showMessageDialogFinishing(getString(R.string.wallet_voucher_error_2115), true)
                }
            }
        }
        getGenericError().observe(viewLifecycleOwner) { error ->
            error?.let {
                if (it) activity?.let { host ->
                    host.showMessageDialogFinishing(getString(R.string.wallet_voucher_error_generic), true)
                }
            }
        }
        getButtonEnabled().observe(viewLifecycleOwner) { enabled ->
            enabled?.let {
                // Starts in the layout's default state until the first validation result arrives.
                requireBinding().btSend.isEnabled = it
            }
        }
        getLinkSuccess().observe(viewLifecycleOwner) { success ->
            success?.let {
                if (it) {
                    analyticsTracker.setWalletLinkedProperty(true)
                    analyticsTracker.trackEvent("sync_ok_wallet", "Sincronización ok billete a wallet", "")
                    // The intent carries the email and code still held in the fields, which are
                    // read before the host activity is finished below.
                    this@WalletFormFragment.startFragmentActivityWithSlide(
                        WalletActivity.createIntentWithArgs(
                            requireActivity(),
                            requireBinding().tieWalletEmail.text.toString(),
                            requireBinding().tieWalletCode.text.toString()
                        )
                    )
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        fun newInstance() = WalletFormFragment()
    }
}
