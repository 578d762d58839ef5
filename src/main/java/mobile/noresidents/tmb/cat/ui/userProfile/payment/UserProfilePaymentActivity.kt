/*
 * Lists the user's saved credit cards and lets them delete one after confirming. onCreate
 * registers the observers on the presenter's LiveData streams before setupViews calls
 * loadCreditCards, so the load's results reach observers that already exist. A delete starts in
 * the adapter, which calls onDelete through CardActionListener. onDelete shows a confirm dialog
 * and then calls the presenter. The presenter's success and error flags come back through the same
 * observers as activity messages.
 */
package mobile.noresidents.tmb.cat.ui.userProfile.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import app.payment3.CreditCardsAdapter
import app.payment3.UserProfilePaymentPresenter
import app.ui.binding.UserProfilePaymentBinding
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.showActivityMessage
import app.sharing.showConfirmDialog
import app.sharing.showUnableToLoadInfoAndFinishDialog
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.UiStateProvider

/**
 * The adapter is built with this activity as its listener, so each card row's delete action
 * reaches onDelete here.
 */
class UserProfilePaymentActivity : BaseActivity(), CreditCardsAdapter.CardActionListener {

    companion object {

        /**
         * Builds an explicit intent with no extras; the screen loads its cards from the presenter
         * itself.
         */
        fun createIntent(activity: BaseActivity): Intent {
            return Intent(activity, UserProfilePaymentActivity::class.java)
        }
    }

    private lateinit var binding: UserProfilePaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UserProfilePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers come first so the results of the loadCreditCards call made in setupViews are
        // delivered to them once the activity is active.
        observeViewModel()
        setupViews()
    }

    private fun setupViews() {

        val toolbar = binding.includeToolbar.toolbar
        setToolbar(
            toolbar,
            getString(R.string.user_profile_payment_card_screen_title),
            true
        )

        // Starts the card fetch; its outcome arrives through the creditCards, isLoading and
        // loading observers.
        viewModel.loadCreditCards()

        setupLinearRecyclerFallDown(binding.rvPayments)
    }

    /**
     * Koin resolves the presenter lazily on first access, which is the read in observeViewModel
     * during onCreate.
     */
    private val viewModel: UserProfilePaymentPresenter by viewModel<UserProfilePaymentPresenter>()

    /**
     * Returns an empty list, so this screen hands the base class no UI state providers.
     */
    override fun getViewModels(): List<UiStateProvider> = emptyList()


    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO(
        getString(R.string.analytic_user_profile_main_payment_methods),
        this.localClassName,
        ScreenGroupContentVO.USER_ACCOUNT
    )

    fun observeViewModel() {
        viewModel.creditCards.observe(this) { creditCards ->
            if (creditCards != null) {
                // A new adapter is built on every non-null emission, so the list shows exactly the
                // latest emitted cards.
                binding.rvPayments.adapter = CreditCardsAdapter(creditCards, this)
                // Only the empty case changes the label's visibility; a later non-empty list does
                // not touch it.
                if (creditCards.isEmpty()) {
                    binding.tvCardsEmpty.visibility = View.VISIBLE
                }
            }
        }

        viewModel.isLoading.observe(this) { isLoading ->
            isLoading?.let {
                // Null and false are ignored; only true opens the dialog that reports the load
                // failure and closes the screen.
                if (it) {
                    showUnableToLoadInfoAndFinishDialog()
                }
            }
        }

        viewModel.isDeleteSuccess.observe(this) { isDeleteSuccess ->
            isDeleteSuccess?.let {
                if (it) {
                    showActivityMessage(getString(R.string.user_profile_payment_method_delete_credit_card_successfull))
                }
            }
        }

        viewModel.isDeleting.observe(this) { isDeletting ->
            isDeletting?.let {
                // A true value on this stream is shown as the delete-error message.
                if (it) {
                    showActivityMessage(getString(R.string.user_profile_payment_method_delete_credit_card_error))
                }
            }
        }

        viewModel.loading.observe(this) { loading ->
            loading?.let {
                // Shows or hides the base activity's loading dialog to match each non-null value.
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }
    }

    /**
     * Nothing is deleted until the user confirms; confirming passes only the card's code to the
     * presenter, and cancel has no callback.
     */
    override fun onDelete(creditCard: CreditCardBO) {
        showConfirmDialog(
            getString(R.string.user_profile_payment_dialog_delete_card_title),
            getString(R.string.user_profile_payment_dialog_delete_card_msg),
            R.string.actions_delete,
            { viewModel.deleteCreditCard(creditCard.code) },
            R.string.actions_cancel_action,
            null,
            null,
            true
        )
    }
}
