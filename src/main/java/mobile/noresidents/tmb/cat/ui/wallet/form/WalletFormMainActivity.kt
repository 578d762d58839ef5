/*
 * Hosts the wallet form and picks which fragment fills its container from the sales channel
 * status. onCreate attaches observers for the loading flag and the status before calling
 * fetchSalesChannelStatus, so the observers exist when the result comes back. When status.first is
 * true, a WalletFormFragment is shown. Otherwise a StoreClosedDialog built from status.second
 * takes the container. A close menu item finishes the activity.
 */
package mobile.noresidents.tmb.cat.ui.wallet.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.holabarcelona.R
import app.ui.binding.WalletFormActivityBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.storeclosed.StoreClosedDialog
import app.ui.UiStateProvider
import app.wallet.form.WalletFormFragment
import app.wallet.form.WalletFormMainPresenter
import app.wallet.form.WalletFormMainPresenterImpl

class WalletFormMainActivity : BaseActivity() {

    /**
     * Koin resolves WalletFormMainPresenterImpl, but the activity only uses it through the
     * WalletFormMainPresenter interface.
     */
    private val viewModel: WalletFormMainPresenter by viewModel<WalletFormMainPresenterImpl>()
    private lateinit var binding: WalletFormActivityBinding

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletFormActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        observeViewModel()
        viewModel.fetchSalesChannelStatus()
    }

    private fun setUpToolbar() {
        val toolbar = binding.toolbar
        setToolbar(toolbar, "", false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.anonymous_form_wallet_close_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The close item finishes the activity, yet super's result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close_anonymous_form -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun observeViewModel() {
        // A true value shows the loading dialog and false hides it, so each fetch should emit
        // both.
        viewModel.loading.observe(this, { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })

        viewModel.getSalesChannelStatus().observe(this, { status ->
            if (status.first) {
                showInitialFragment()
            } else {
                showFormFragment(status.second)
            }
        })
    }

    private fun showInitialFragment() {
        // replace() is used here as in the closed case. A form fragment already in the container
        // is kept rather than committed again.
        if (supportFragmentManager.findFragmentById(R.id.wallet_form_fragment) is WalletFormFragment) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.wallet_form_fragment, WalletFormFragment.newInstance())
            .commit()
    }

    /**
     * Despite the name, this puts a StoreClosedDialog carrying the message into the form
     * container. Any WalletFormFragment there is replaced, and each false status commits a fresh
     * instance.
     */
    private fun showFormFragment(message: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.wallet_form_fragment, StoreClosedDialog.newInstance(message))
            .commit()
    }

    companion object {
        /**
         * No extras are needed; the screen loads its state from the presenter.
         */
        fun createIntent(context: Context): Intent = Intent(context, WalletFormMainActivity::class.java)
    }
}
