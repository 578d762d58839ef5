/*
 * Shows the details of one past order that the orders view model already holds, and offers actions
 * on it from a toolbar popup. onCreate registers the observers first, then builds the list from
 * the held order, or shows the unable-to-load dialog when no order is held. Each popup action puts
 * the order, or a draft built from its product, into the orders view model before it starts the
 * next screen. Saving the order file goes through the billing view model, which selects the
 * invoice number before downloading. The file path it publishes is opened once and then cleared.
 */
package mobile.noresidents.tmb.cat.ui.orders.history.details

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.billing.BillingViewModel
import app.billing.InvoicePresenter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import app.ui.binding.OrdersHistoryDetailsActivityBinding
import app.sharing.ensureStoragePermission
import app.sharing.openPdf
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.orders4.HistoryPresenter
import app.orders4.HistoryView
import app.orders4.show
import app.catalog.mapper.createDraftFromProduct
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.orders.history.invoice.InvoiceActivity
import mobile.noresidents.tmb.cat.ui.orders.history.refund.RefundActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.orders.getSimpleInvoiceNumber
import shopping.history.OrderItemsAdapter
import app.ui.UiStateProvider

class HistoryDetailsActivity : BaseActivity() {
    companion object {
        /**
         * The intent carries no extras. The caller must put the order into the orders view model
         * first, or bindOrderDetails shows the unable-to-load dialog.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, HistoryDetailsActivity::class.java)
        }
    }

    private lateinit var binding: OrdersHistoryDetailsActivityBinding

    /**
     * Koin resolves each of these view models lazily. Each one is typed as the interface the
     * screen uses, not as its implementation.
     */
    private val productViewModel: HistoryView by viewModel<HistoryPresenter>()

    private val orderDetailsViewModel: OrdersView by viewModel<OrdersViewModel>()

    private val storageViewModel: BillingViewModel by viewModel<InvoicePresenter>()

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
            screenName = getString(R.string.analytic_orders_history_details_view),
            screenClass = localClassName,
            groupContentVO = ScreenGroupContentVO.ORDER_HISTORY
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersHistoryDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initExtras does nothing, so the order comes only from the orders view model.
        observeViewModels()
        initExtras()
        bindOrderDetails()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.orders_history_details_toolbar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Drop the order held by the view model when this screen goes away for good, not when it is
     * recreated by a configuration change. It is cleared before super
     * so nothing left behind reads a stale order.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            orderDetailsViewModel.clearReturnOrder()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The popup is anchored to the root view of the included toolbar. Every item still
            // falls through to super, which gives the return value.
            R.id.action_history_options -> binding.toolbarInclude.rootView.showOptionsPopup()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 1002: permission asked for before saving the order file
        if (requestCode == 1002) {
            // An empty results array, or a refusal, starts no download. Only the first result is
            // checked, and the invoice number set earlier by saveOrder is reused.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storageViewModel.downloadInvoice(this)
            }
        }
    }

    fun initExtras() {
        // DO Nothing
    }

    private fun bindOrderDetails() {
        when {
            // getReturnOrder is read twice, and the let runs only when it is non-null. The title
            // is the toolbar string plus ": " and the order code, for example "<title>: 1234".
            orderDetailsViewModel.getReturnOrder() == null -> showUnableToLoadInfoAndFinishDialog()
            else -> orderDetailsViewModel.getReturnOrder()?.let { order ->
                setToolbar(
                    binding.toolbarInclude.toolbar,
                    getString(R.string.shopping_history_order_details_toolbar_title) + ": ${order.orderCode}",
                    true
                )
                val historyDetailsListAdapter = OrderItemsAdapter(order)
                binding.historyDetailsList.adapter = historyDetailsListAdapter
            }
        }
    }

    /**
     * A null invoice number shows the unable-to-load dialog and downloads nothing. From Android Q
     * on, the download starts with no permission check. Below Q, it starts here only when
     * ensureStoragePermission returns true.
     */
    private fun HistoryOrderBO.saveOrder() {
        getSimpleInvoiceNumber()?.let {
            storageViewModel.selectInvoice(it)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storageViewModel.downloadInvoice(this@HistoryDetailsActivity)
            } else if (ensureStoragePermission()) {
                storageViewModel.downloadInvoice(this@HistoryDetailsActivity)
            }
        } ?: showUnableToLoadInfoDialog()
    }

    /**
     * The order is stored in the view model before the invoice screen starts, so that screen can
     * find it there.
     */
    private fun HistoryOrderBO.openInvoice() {
        orderDetailsViewModel.setOrder(this)
        startActivityWithSlide(InvoiceActivity.createIntent(this@HistoryDetailsActivity))
    }

    /**
     * Like openInvoice, but it stores the order through setHistoryOrder before starting the refund
     * screen.
     */
    private fun HistoryOrderBO.openRefund() {
        orderDetailsViewModel.setHistoryOrder(this)
        startActivityWithSlide(RefundActivity.createIntent(this@HistoryDetailsActivity))
    }

    private fun View.showOptionsPopup() {
        // With no held order, tapping the menu item shows nothing.
        orderDetailsViewModel.getReturnOrder()?.let { order ->
            show(
                context = this@HistoryDetailsActivity,
                view = this@showOptionsPopup,
                order = order,
                preOrderEnabled = productViewModel.isStatusOpen,
                repeatPurchaseAction = {
                    order.orderProduct?.run {
                        // This runs only when the order has a product. The draft is set before
                        // ConfigOrderActivity starts, and the event is tracked afterwards with the
                        // product code as its label.
                        orderDetailsViewModel.setSuperProduct(
                            createDraftFromProduct()
                        )
                        this@HistoryDetailsActivity.startActivityWithSlide(
                            ConfigOrderActivity.createIntent(
                                this@HistoryDetailsActivity
                            )
                        )

                        analyticsTracker.trackEvent(
                            eventName = "buy_button",
                            category = "Opción comprar mismo billete en \"Historial de compras\"",
                            label = this.productCode
                        )
                    }
                },
                downloadInvoicesAction = { order.saveOrder() },
                requestFullInvoiceAction = { order.openInvoice() },
                requestRefundAction = { order.openRefund() }
            )
        }
    }

    fun observeViewModels() {
        // A true value shows the unable-to-load dialog. False or null does nothing.
        productViewModel.loadingState.observe(this) {
            if (it == true) {
                showUnableToLoadInfoDialog()
            }
        }

        // Both view models drive the same loading dialog, so a false or null from either one hides
        // it.
        productViewModel.loading.observe(this) { if (it == true) showLoadingDialog() else hideLoadingDialog() }

        storageViewModel.loading.observe(this) { if (it == true) showLoadingDialog() else hideLoadingDialog() }

        storageViewModel.invoiceFilePath.observe(this) {
            // A null or empty path means no file yet. After a file is opened, the path is cleared
            // for the next save.
            if (it.isNullOrEmpty().not()) {
                // The check above already rules out null, so orEmpty only narrows the type here.
                openPdf(it.orEmpty())
                storageViewModel.clearInvoiceFilePath()
            }
        }
    }
}
