/*
 * Hosts the wallet screen. On creation it inflates its layout, subscribes to the voucher
 * presenter's observables, sets up the toolbar and requests the first page of deliverables. Those
 * emissions decide which fragment fills the voucher_list_fragment container: any has-data emission
 * shows VoucherListFragment, a true empty-state emission shows WalletSyncFragment, and the loading
 * flag toggles the dialog. The toolbar options action appears only when the orders view model
 * allows sync, and it opens a popup leading to order history or the wallet form.
 */
package mobile.noresidents.tmb.cat.ui.wallet.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import app.ui.binding.WalletMainBinding
import com.holabarcelona.R
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.orders.history.main.HistoryMainActivity
import mobile.noresidents.tmb.cat.ui.wallet.form.WalletFormMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import vouchers.VoucherListFragment
import wallet.VoucherListContract
import wallet.WalletPresenter
import wallet.WalletSyncFragment
import walletui.showWalletOptionsMenu

class WalletActivity: BaseActivity() {

    companion object {

        fun createIntent(activity: Activity) = Intent(activity, WalletActivity::class.java)

        /**
         * Stores the email and order code under the keys "ARG_EMAIL" and "ARG_ORDER_CODE", and any
         * reader must use these exact keys.
         */
        fun createIntentWithArgs(activity: Activity, email: String, orderCode: String) = Intent(activity, WalletActivity::class.java).apply {
            putExtra("ARG_EMAIL", email)
            putExtra("ARG_ORDER_CODE", orderCode)
        }
    }

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(getString(R.string.analytic_wallet_view), localClassName, ScreenGroupContentVO.WALLET)

    private val voucherViewModel: VoucherListContract by viewModel<WalletPresenter>()

    private val walletViewModel: OrdersView by viewModel<OrdersViewModel>()

    private lateinit var binding: WalletMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered before loadDeliverablesFirstPage, so the results of that first
        // request drive the fragment swaps and the loading dialog.
        observeViewModels()
        setupToolbar()
        voucherViewModel.loadDeliverablesFirstPage()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When sync is not enabled no menu is inflated, so the options action and its history and
        // form entries are absent.
        if (walletViewModel.showSynchronizeWalletEnabled())
            menuInflater.inflate(R.menu.wallet_toolbar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_wallet_options) {
            showWalletOptionsMenu(
                this,
                binding.includeToolbar.rootView,
                { openHistoryScreen() },
                { openWalletFormAndFinish() }
            )
        }
        // The super result is returned even when the options action was handled here.
        return super.onOptionsItemSelected(item)
    }

    fun observeViewModels() {
        // Any emission swaps in the voucher list fragment, whatever the emitted value is.
        voucherViewModel.getHasDataObservable().observe(this, Observer {
            showVoucherListReset()
        })
        voucherViewModel.loading.observe(this, Observer { value ->
            value?.let { if (it) showLoadingDialog() else hideLoadingDialog() }
        })
        voucherViewModel.getEmptyStateObservable().observe(this, Observer { value ->
            value?.let { if (it) showVoucherList() }
        })
    }

    private fun setupToolbar() {
        setToolbar(binding.includeToolbar.toolbar, getString(R.string.wallet_vouchers_toolbar), true)
    }

    private fun showVoucherList() {
        clearFragments()
        supportFragmentManager.beginTransaction().add(R.id.voucher_list_fragment, WalletSyncFragment.create()).commit()
    }

    private fun showVoucherListReset() {
        clearFragments()
        // The busy flag is set before the voucher list fragment is added.
        walletViewModel.isBusy = true
        supportFragmentManager.beginTransaction().add(R.id.voucher_list_fragment, VoucherListFragment.newInstance()).commit()
    }

    private fun openWalletFormAndFinish() {
        startActivityWithSlide(this, WalletFormMainActivity.createIntent(this))
        // This screen is finished after the form starts, so going back from the form does not
        // return here.
        finish()
    }

    private fun openHistoryScreen() {
        startActivityWithSlide(this, HistoryMainActivity.createIntent(this))
    }

    private fun clearFragments() {
        // Each fragment is removed in its own committed transaction, and these commits are queued
        // ahead of the callers' following add, so the container ends up holding only the new
        // fragment.
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

}
