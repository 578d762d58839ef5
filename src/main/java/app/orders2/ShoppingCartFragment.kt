/*
 * Shows the cart by combining three view models: one scoped to this fragment that holds the
 * current product order, one scoped to the host activity that submits that order and publishes the
 * totals, items, discounts, loading flags, messages and API errors, and one scoped to this
 * fragment for login. Creating the view submits the current order. The cart observers then copy
 * the returned order back into the orders view model and refresh the footer. Checkout needs a
 * logged-in user; otherwise the result launcher registered in onCreateView starts login, and a
 * successful auth response retries checkout.
 */
package app.orders2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthPresenterContract
import app.catalog.mapper.createDraftWithOverrides
import app.orders.ItemGroup
import app.orders.view.OrdersViewModel
import app.orders.view.OrdersView
import app.sharing.*
import app.ui.binding.OrdersShoppingCartFragmentBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.FinalDiscountBO
import app.util2.fromHtml
import app.util2.MoneyFormatter
import java.math.BigDecimal
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.orders.checkout.CheckoutActivity
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.orders.orderError.OrderErrorActivity
import scope.ext.getScope
import shoppingcart.presenter.Clearable
import sync.SyncStatus
import viewmodel.factory.createViewModelFactory

/**
 * [ShoppingCartFragment] shows the items of the shopping cart, its discounts and the order total.
 */
class ShoppingCartFragment : BaseScreenFragment(),
    OrderItemAdapter.OnItemActionListener {
    companion object {
        fun newInstance(): ShoppingCartFragment {
            val fragment = ShoppingCartFragment()
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the observers that dereference it are
     * bound to viewLifecycleOwner, so they stop delivering when the view is destroyed.
     */
    private var binding: OrdersShoppingCartFragmentBinding? = null
    /**
     * Assigned in registerLoginLauncher during onCreateView; requestLogin reads it, so the login
     * path must not run before the view has been created.
     */
    private lateinit var resultLoginLauncher: ActivityResultLauncher<Intent>
    /**
     * Progress dialog for the login flow only. The cart's own loading state uses
     * showDialog/dismissDialog instead.
     */
    private var loadingDialog: AlertDialog? = null
    private var listener: Clearable? = null

    // View model
    private val productOrderViewModel: OrdersView by run {
        // The run block executes while the fragment is constructed, so getScope() is resolved
        // then, while the factory runs only on first access of the property.
        val ownerProducer = { this }
        val scope = getScope()
        viewModels<OrdersViewModel>(ownerProducer = ownerProducer, factoryProducer = {
            createViewModelFactory(
                ownerProducer(),
                OrdersViewModel::class,
                null,
                null,
                null,
                scope
            )
        })
    }
    /**
     * The owner is the host activity, so this view model outlives this fragment's view and is
     * shared by anything else using the same activity as owner.
     */
    private val cartViewModel: OrderSummaryView by run {
        val ownerProducer = { requireActivity() }
        val scope = getScope()
        viewModels<ShoppingCartProductsPresenter>(ownerProducer = ownerProducer, factoryProducer = {
            createViewModelFactory(
                ownerProducer(),
                ShoppingCartProductsPresenter::class,
                null,
                null,
                null,
                scope
            )
        })
    }
    /**
     * Fragment-scoped auth state; its authResponse value and launcher handling drive the
     * login-before-checkout path.
     */
    private val loginViewModel: AuthPresenterContract by run {
        val ownerProducer = { this }
        val scope = getScope()
        viewModels<AuthPresenter>(ownerProducer = ownerProducer, factoryProducer = {
            createViewModelFactory(
                ownerProducer(),
                AuthPresenter::class,
                null,
                null,
                null,
                scope
            )
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the parent fragment does not implement
        // Clearable, and every listener call is then skipped.
        if (parentFragment is Clearable) {
            listener = parentFragment as Clearable
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate first because the observers and listeners below dereference binding.
        // updateOrderPrice then submits the current order, and the result comes back through the
        // getProductOrder observer.
        binding = OrdersShoppingCartFragmentBinding.inflate(inflater, container, false)
        observeViewModels()
        setupListeners()
        registerLoginLauncher()
        updateOrderPrice()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding once the fragment's view is gone.
        binding = null
    }

    fun observeViewModels() {
        // On SUCCESS the status is then set to LOGGED, so a new observer receiving the latest
        // value reaches the empty else branch instead of repeating the login analytics and
        // checkout. The loading dialog is dismissed for every emission, null included.
        loginViewModel.authResponse.observe(viewLifecycleOwner, {
            if (it != null) {
                when (it) {
                    SyncStatus.SUCCESS -> {
                        analyticsTracker.setLoggedInProperty()
                        analyticsTracker.trackEvent("login", "Login correcto", "")
                        activity?.recreate()
                        loginViewModel.setAuthResponse(SyncStatus.LOGGED)
                        goToCheckout()
                    }
                    SyncStatus.FAILED -> {
                        activity?.showUnableToLoadInfoDialog()
                    }
                    else -> {
                    }
                }
            }
            dismissLoadingDialog()
        })
        // setProductOrder must run before updatePriceSummary, which reads the order back from
        // productOrderViewModel to decide the discount display.
        cartViewModel.getProductOrder()?.observe(viewLifecycleOwner, { data ->
            productOrderViewModel.setProductOrder(data)
            binding!!.footerInclude.orderTotal.text =
                MoneyFormatter.format(data.finalAmount)
            updatePriceSummary()
        })
        // Each non-null emission replaces the adapter wholesale rather than updating the existing
        // one.
        cartViewModel.getOrderItems()?.observe(viewLifecycleOwner, { data ->
            if (data != null) {
                val adapter = OrderItemAdapter(data, this)
                binding!!.itemGroupsList.adapter = adapter
            }
        })
        cartViewModel.getFinalDiscounts()?.observe(viewLifecycleOwner, { data ->
            data?.let {
                setupDiscountLists(it)
            }
        })
        // While true, touches on the activity are blocked and the cart dialog is shown; false
        // restores touch and dismisses it.
        cartViewModel.loading.observe(viewLifecycleOwner, { state ->
            if (state != null) {
                activity?.setTouchable(!state)
                if (state) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }
        })
        // A true value reveals the wrong-code message and is reset to false right away. The
        // message therefore appears once per true emission, and a new observer does not replay it.
        cartViewModel.getIsLoading()?.observe(viewLifecycleOwner, { state ->
            if (state != null && state) {
                binding!!.wrongCodeInclude.messageLayout.visibility = View.VISIBLE
                cartViewModel.getIsLoading()?.setValue(false)
            }
        })
        // Null and empty messages are ignored; any other text goes to showMessageDialogFinishing
        // with true.
        cartViewModel.getMessage()?.observe(viewLifecycleOwner, { message ->
            message?.let {
                if (it.isNotEmpty()) {
                    activity?.showMessageDialogFinishing(
                        it,
                        true
                    )
                }
            }
        })
        // A null code becomes 0 and a null product name becomes an empty string. The error screen
        // is opened, and then the host activity is finished.
        cartViewModel.getApiError()?.observe(viewLifecycleOwner, Observer {
            it?.let {
                startFragmentActivityWithSlide(
                    OrderErrorActivity.createIntent(
                        requireContext(),
                        it.code ?: 0,
                        it.productName ?: ""
                    )
                )
                activity?.finish()
            }
        })
    }

    private fun setupListeners() {
        binding!!.infoInclude.discountButton.setOnClickListener { v -> onApplyDiscountClick(v) }
        binding!!.wrongCodeInclude.messageLayout.setOnClickListener { v ->
            onCloseDiscountClick(
                v
            )
        }
        // The discount button is enabled only while the input has text. Because updatePriceSummary
        // clears the input, it also disables the button through this watcher.
        binding!!.infoInclude.discountCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding!!.infoInclude.discountButton.isEnabled =
                    binding!!.infoInclude.discountCodeInput.text.isNotEmpty()
            }
        })
        binding!!.footerInclude.finishSellButton.setOnClickListener { v ->
            onCheckoutButtonClick(
                v
            )
        }
        binding!!.expandDiscountConceptsText.setOnClickListener { onToggleDiscountsClick(it) }
    }

    /**
     * Falls back to ScreenAnalyticsVO.empty() when the fragment is not attached to an activity.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        activity?.let {
            ScreenAnalyticsVO(
                getString(R.string.analytic_tickets_shopping_cart_view),
                it.localClassName,
                ScreenGroupContentVO.STORE
            )
        } ?: ScreenAnalyticsVO.empty()

    /**
     * The item group is stored even when it has no product; the configuration screen opens only
     * when a product exists to build the draft from.
     */
    override fun onItemClicked(itemGroup: ItemGroup) {
        productOrderViewModel.setItemGroup(itemGroup)
        itemGroup.product?.let { product ->
            productOrderViewModel.setSuperProduct(product.createDraftWithOverrides(
                productName = itemGroup.code,
                imagePath = itemGroup.name,
                catalogText = itemGroup.catalogText
            ))
            startFragmentActivityWithSlide(ConfigOrderActivity.createIntent(requireContext()))
        }
    }

    /**
     * After confirmation, the removal is logged, the group's items are removed, and the group list
     * is checked. If no grouped item groups remain, the parent Clearable is asked to clear;
     * otherwise the shortened order is resubmitted to refresh the prices.
     */
    override fun onItemLongClicked(itemGroup: ItemGroup) {
        activity?.showConfirmDialog(
            getString(R.string.tickets_checkout_remove_item_alert_title),
            getString(R.string.tickets_checkout_remove_item_alert_desc),
            R.string.actions_accept,
            {
                analyticsTracker.logItemsEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, itemGroup.items)
                productOrderViewModel.getProductOrder().run {
                    productOrderViewModel.removeTicketsOrderItems(itemGroup.items)
                    if (productOrderViewModel.getGroupedItemGroups().isEmpty()) {
                        listener?.clear()
                    } else {
                        updateOrderPrice()
                    }
                }
            },
            R.string.actions_cancel_action,
            null,
            null,
            false
        )
    }

    /**
     * Reached both from the checkout button and from the SUCCESS auth response, so after login the
     * same check decides whether checkout opens.
     */
    private fun goToCheckout() {
        if (loginViewModel.isLoggedIn()) {
            startFragmentActivityWithSlide(CheckoutActivity.createIntent(requireContext()))
        } else {
            requestLogin()
        }
    }

    /**
     * Shows the login progress dialog and hands the launcher to the login view model. The dialog
     * is dismissed by the launcher's result callback or by the next authResponse emission.
     */
    private fun requestLogin() {
        showLoadingDialog()
        loginViewModel.registerLauncher(resultLoginLauncher)
    }

    /**
     * The typed code is appended in place to the cart view model's coupon list, then the current
     * order is resubmitted so the code is evaluated. For example, with codes ["A"] and input "B"
     * the list becomes ["A","B"]. If there is no current order, the code is still added but
     * nothing is submitted.
     */
    private fun onApplyDiscountClick(view: View) {
        if (binding!!.infoInclude.discountCodeInput.text.toString().isNotEmpty()) {
            binding!!.wrongCodeInclude.messageLayout.visibility = View.GONE
            val codes = cartViewModel.getDiscountCouponCodes()
            codes.add(binding!!.infoInclude.discountCodeInput.text.toString())
            productOrderViewModel.getProductOrder()?.run {
                cartViewModel.selectProductOrder(this)
            }
            binding!!.infoInclude.discountCodeInput.clearFocus()
        }
    }

    private fun onCloseDiscountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        binding!!.wrongCodeInclude.messageLayout.visibility = View.GONE
    }

    private fun onCheckoutButtonClick(@Suppress("UNUSED_PARAMETER")view: View) {
        goToCheckout()
    }

    /**
     * Only GONE and VISIBLE are handled, so an INVISIBLE list is left unchanged. The end drawable
     * arrow follows the new state.
     */
    private fun onToggleDiscountsClick(@Suppress("UNUSED_PARAMETER")view: View) {
        if (binding!!.productDiscountsConceptsList.visibility == View.GONE) {
            binding!!.productDiscountsConceptsList.visibility = View.VISIBLE
            binding!!.expandDiscountConceptsText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_up_blue, 0
            )
        } else if (binding!!.productDiscountsConceptsList.visibility == View.VISIBLE) {
            binding!!.productDiscountsConceptsList.visibility = View.GONE
            binding!!.expandDiscountConceptsText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_down_blue, 0
            )
        }
    }

    /**
     * The same discount list feeds two adapters: the summary list and the expandable concepts list
     * toggled by onToggleDiscountsClick.
     */
    private fun setupDiscountLists(discountList: List<FinalDiscountBO>) {
        val adapter = DiscountAdapter(discountList)
        binding!!.productDiscountsList.setFallDownLayoutAnimation(requireContext())
        binding!!.productDiscountsList.adapter = adapter
        val adapter2 = DiscountCouponAdapter(discountList)
        binding!!.productDiscountsConceptsList.setFallDownLayoutAnimation(requireContext())
        binding!!.productDiscountsConceptsList.adapter = adapter2
    }

    /**
     * The discount section is shown only when discountAmount is non-null and compareTo reports
     * non-zero, so 0.00 counts as zero regardless of scale. A null discountAmount leaves the
     * current visibility untouched. When shown, the undiscounted productAmount is struck through
     * with a del tag.
     */
    private fun updatePriceSummary() {
        binding!!.infoInclude.discountCodeInput.text.clear()
        productOrderViewModel.getProductOrder()?.run {
            this.discountAmount?.let { discountAmount ->
                if (discountAmount.compareTo(BigDecimal.ZERO) != 0) {
                    binding!!.discountsLayout.visibility =
                        View.VISIBLE
                    if (MoneyFormatter.format(this.discountAmount).isNotEmpty()
                    ) {
                        val priceUnit = "<del>${MoneyFormatter.format(this.productAmount)}</del>"
                        binding!!.footerInclude.orderDiscount.text =
                            priceUnit.fromHtml()
                    }
                } else {
                    binding!!.discountsLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Does nothing when there is no current order; otherwise the result arrives through the cart
     * observers set up in observeViewModels.
     */
    private fun updateOrderPrice() {
        productOrderViewModel.getProductOrder()?.run {
            cartViewModel.submitOrder(this)
        }
    }

    private fun showLoadingDialog() {
        loadingDialog = createFragmentProgressDialog()
        loadingDialog?.show()
    }

    /**
     * Clearing the reference lets showLoadingDialog create a fresh dialog for each login attempt.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * RESULT_OK with data forwards the intent for authorization handling, and RESULT_OK without
     * data does nothing further. Any other result code logs out. In every case the login dialog is
     * dismissed first.
     */
    private fun registerLoginLauncher() {
        resultLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                dismissLoadingDialog()
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        loginViewModel.handleAuthorizationResponse(intent)
                    }
                } else {
                    loginViewModel.logout()
                }
            }
    }
}
