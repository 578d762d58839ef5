/*
 * Shows the user's purchase history as a paged list and routes each order action to another screen
 * or to an invoice download. Three Koin view models work together: historyView supplies pages of
 * orders plus loading and error flags, invoiceView downloads a selected invoice and publishes the
 * saved file path, and ordersView holds the chosen order for the next screen. onCreate inflates
 * the binding and wires the observers, onResume reloads the first page, and OrdersAdapter calls
 * back through OrderActionListener for selection, menu clicks and paging.
 */
package mobile.noresidents.tmb.cat.ui.orders.history.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import app.billing.BillingViewModel
import app.billing.InvoicePresenter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import app.ui.binding.OrdersHistoryBinding
import app.sharing.ensureStoragePermission
import app.sharing.openHomeActivity
import app.sharing.openPdf
import app.sharing.setFallDownLayoutAnimation
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.orders.getSimpleInvoiceNumber
import app.orders4.HistoryPresenter
import app.orders4.HistoryView
import app.orders4.show
import app.orders4.OrdersAdapter
import app.orders4.OrdersAdapter.OrderActionListener
import app.catalog.mapper.createDraftFromProduct
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.orders.history.details.HistoryDetailsActivity
import mobile.noresidents.tmb.cat.ui.orders.history.invoice.InvoiceActivity
import mobile.noresidents.tmb.cat.ui.orders.history.refund.RefundActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.ui.UiStateProvider

class HistoryMainActivity :
    BaseActivity(),
    OrderActionListener {
    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, HistoryMainActivity::class.java)
    }

    /**
     * The Koin view models are created lazily, so the getters below resolve them on first use.
     */
    private val ordersViewModel = viewModel<OrdersViewModel>()
    private val historyViewModel = viewModel<HistoryPresenter>()
    private val invoiceViewModel = viewModel<InvoicePresenter>()

    private lateinit var binding: OrdersHistoryBinding

    private val historyView: HistoryView
        get() = historyViewModel.value

    private val invoiceView: BillingViewModel
        get() = invoiceViewModel.value

    private val ordersView: OrdersView
        get() = ordersViewModel.value

    private var screenName = ""
    private var shouldTrackList = true

    private val adapter = OrdersAdapter(this)

    /**
     * Returns an empty value; screen views for this page are sent from the orders observer
     * instead.
     */
    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before observeViewModels, because every observer writes to
        // views through it.
        binding = OrdersHistoryBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        observeViewModels()
        bindBuyButton()
        setupToolbarAndList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the order list held by historyView and the return order held by ordersView as
        // this screen goes away.
        historyView.clearOrders()
        ordersView.clearReturnOrder()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a result for request code 1002 whose first entry is granted retries the download.
        // It uses the invoice that downloadInvoice already passed to selectInvoice.
        if (requestCode == 1002 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            invoiceView.downloadInvoice(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the detail, refund and invoice screens, so
        // the list restarts from the first page each time.
        refreshOrders()
    }

    private fun setupToolbarAndList() {
        setToolbar(binding.toolbar.toolbar, getString(R.string.shopping_history_title), true)
        binding.rvHistory.setFallDownLayoutAnimation(this)
        binding.rvHistory.adapter = adapter
    }

    fun observeViewModels() {
        // Null emissions are ignored here and in the observers below; only true or false changes
        // the loading dialog.
        historyView.loading.observe(this) {
            if (it != null) {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }

        historyView.errorState.observe(this) {
            if (it != null) {
                // An error here closes the screen through the dialog, while loadingState true
                // shows a dialog that keeps it open.
                if (it) showUnableToLoadInfoAndFinishDialog()
            }
        }

        historyView.loadingState.observe(this) {
            if (it != null) {
                if (it) showUnableToLoadInfoDialog()
            }
        }

        historyView.orders.observe(this) { orders ->
            if (orders != null) {
                // An empty list is tracked on every emission. A non-empty list is tracked once per
                // activity instance: if it emits [a] and then [a, b] after a resume, only the
                // first emission is tracked.
                if (orders.isEmpty()) {
                    screenName = getString(R.string.analytic_orders_history_empty_view)
                    analyticsTracker.trackScreenView(
                        screenName,
                        localClassName,
                        ScreenGroupContentVO.ORDER_HISTORY.groupContentAnalytics
                    )
                    binding.layoutEmptyCollection.rootView.visibility = View.VISIBLE
                    binding.rvHistory.visibility = View.GONE
                } else {
                    screenName = getString(R.string.analytic_orders_history_view)
                    if (shouldTrackList) {
                        analyticsTracker.trackScreenView(
                            screenName,
                            localClassName,
                            ScreenGroupContentVO.ORDER_HISTORY.groupContentAnalytics
                        )
                        shouldTrackList = false
                    }
                    binding.layoutEmptyCollection.rootView.visibility = View.GONE
                    binding.rvHistory.visibility = View.VISIBLE
                    // The adapter is updated only in the non-empty branch, so the hidden
                    // RecyclerView keeps its previous rows while the empty layout shows.
                    adapter.updateOrders(orders)
                }
            }
        }

        historyView.loading.observe(this) {
            if (it != null) {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }

        // Invoice downloads drive the same loading dialog as history loading, so either view model
        // can show or hide it.
        invoiceView.loading.observe(this) {
            if (it != null) {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }

        invoiceView.invoiceFilePath.observe(this) {
            if (it != null) {
                // Empty paths are ignored, so only a saved file opens a PDF.
                if (it.isNotEmpty()) {
                    openPdf(it)
                    // Clearing the path after opening prevents a replayed LiveData value from
                    // opening the same PDF again when the observer becomes active once more.
                    invoiceView.clearInvoiceFilePath()
                }
            }
        }
    }

    fun bindBuyButton() {
        with(binding.layoutEmptyCollection) {
            emptyHistoryButton.setOnClickListener {
                analyticsTracker.trackEvent("buy_button", "Botón de compra", "")
                // Opens the home screen first, then starts the catalog with a slide transition.
                openHomeActivity()
                startActivityWithSlide(CatalogMainActivity.createIntent(this@HistoryMainActivity))
            }
        }
    }

    private fun refreshOrders() {
        historyView.loadFirstPage()
    }

    private fun downloadInvoice(order: HistoryOrderBO) {
        val invoiceNumber = order.getSimpleInvoiceNumber()
        // A null invoice number shows the error dialog and downloads nothing.
        if (invoiceNumber != null) {
            invoiceView.selectInvoice(invoiceNumber)
            // From Android Q onward the download starts at once. On older versions it starts only
            // if ensureStoragePermission returns true; otherwise onRequestPermissionsResult may
            // start it later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                invoiceView.downloadInvoice(this)
            } else {
                if (ensureStoragePermission()) {
                    invoiceView.downloadInvoice(this)
                }
            }
        } else {
            showUnableToLoadInfoDialog()
        }
    }

    private fun openRefund(order: HistoryOrderBO) {
        // Each navigation method stores the order in ordersView before starting the next activity,
        // because createIntent receives only this activity and carries no order.
        ordersView.setHistoryOrder(order)
        startActivityWithSlide(RefundActivity.createIntent(this))
    }

    private fun openInvoice(order: HistoryOrderBO) {
        ordersView.setOrder(order)
        startActivityWithSlide(InvoiceActivity.createIntent(this))
    }

    override fun onOrderSelected(order: HistoryOrderBO) {
        ordersView.setReturnOrder(order)
        startActivityWithSlide(HistoryDetailsActivity.createIntent(this))
    }

    override fun onOrderMenuClicked(view: View, order: HistoryOrderBO) {
        // Passes four callbacks in the same order as the HistoryActionsMenu entries: repeat
        // purchase, download invoices, request full invoice and request refund.
        show(
            this,
            view,
            order,
            historyView.isStatusOpen,
            {
                // If the order has no product, the repeat-purchase action does nothing. Otherwise
                // the product becomes a draft for ConfigOrderActivity, and its product code is
                // tracked.
                order.orderProduct?.let {
                    ordersView.setSuperProduct(it.createDraftFromProduct())
                    startActivityWithSlide(ConfigOrderActivity.createIntent(this))
                    analyticsTracker.trackEvent("buy_button", "Opción comprar mismo billete en \"Historial de compras\"", it.productCode)
                }
            },
            { downloadInvoice(order) },
            { openInvoice(order) },
            { openRefund(order) }
        )
    }

    override fun onLoadMore() {
        // The adapter calls this when more orders are needed, and historyView fetches the next
        // page.
        historyView.loadNextPage()
    }
}
