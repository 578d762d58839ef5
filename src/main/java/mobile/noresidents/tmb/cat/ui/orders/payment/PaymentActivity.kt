/*
 * Hosts checkout for a pending product order: it lists saved payment methods, keeps the user's
 * card choice and starts payment when the button is tapped. OrdersView supplies the order and its
 * amounts. PaymentCardsView loads cards, tracks the selection and the save-card flag, and reports
 * outcomes through LiveData. The observers route those outcomes: a token leads to the success
 * screen, an error opens OrderErrorActivity with its code and product name, and some states show a
 * message or close the screen.
 */
package mobile.noresidents.tmb.cat.ui.orders.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.orders.payment.PaymentCardListener
import app.orders.payment.PaymentMethodsAdapter
import app.orders.payment.PaymentCardsView
import app.orders.payment.PaymentPresenter
import app.orders.payment.SaveCardAdapter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import app.ui.binding.OrdersPaymentBinding
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.showResourceMessageAndFinish
import app.sharing.showSimpleMessage
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.payment.PaymentVO
import mobile.noresidents.tmb.cat.ui.orders.orderError.OrderErrorActivity
import mobile.noresidents.tmb.cat.ui.orders.paymentSuccess.PaymentSuccessActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.ui.UiStateProvider
import app.util2.HtmlUtils
import app.util2.MoneyFormatter

class PaymentActivity : BaseActivity(), PaymentCardListener {

    companion object Launcher {
        fun createIntent(context: Context): Intent =
            Intent(context, PaymentActivity::class.java)
    }

    private lateinit var binding: OrdersPaymentBinding
    /**
     * Koin provides both view models. The pending order comes from viewModel, and card loading,
     * selection and payment go through cardsViewModel.
     */
    private val viewModel: OrdersView by viewModel<OrdersViewModel>()
    private val cardsViewModel: PaymentCardsView by viewModel<PaymentPresenter>()

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersPaymentBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The observers are registered before loadProductOrder opens the payment flow, and
        // setupViews reads the prices from the same pending order.
        observeViewModels()
        setupPayButton()
        setupViews()
        loadProductOrder()
    }

    private fun loadProductOrder() {
        // With no pending order there is nothing to pay, so the screen shows a message and closes
        // without opening the flow.
        if (viewModel.getPendingProductOrder() != null) {
            cardsViewModel.openPaymentFlow(this)
        } else {
            showResourceMessageAndFinish(R.string.info_unable_load_information)
        }
    }

    private fun setupViews() {
        val toolBar = binding.includeToolbar.toolbar
        val title = getString(R.string.tickets_payment_screen_title_text)
        setToolbar(toolBar, title, backButton = true)
        setupLinearRecyclerFallDown(binding.layoutPayment.creditCardsList)

        viewModel.getPendingProductOrder()?.let {
            // The struck-through original price appears only when the formatted discount is
            // non-empty. Otherwise discountText keeps its layout text.
            if (MoneyFormatter.format(it.discountAmount).isNotEmpty()) {
                val parsed = HtmlUtils.fromHtml("<del>${MoneyFormatter.format(it.productAmount)}</del>")
                binding.layoutPayment.discountText.text = parsed
            }
            // The total always shows finalAmount, whether or not a discount exists.
            binding.layoutPayment.totalText.text = MoneyFormatter.format(it.finalAmount)
        }
    }

    private fun showCreditCards(paymentMethodList: List<PaymentVO>) {
        // With a non-empty list, the first entry is selected at once, so a user who pays without
        // tapping a card pays with it. An entry with no creditCard is selected with an empty
        // token. An empty list shows SaveCardAdapter instead.
        val adapter = if (paymentMethodList.isNotEmpty()) {
            cardsViewModel.selectCard(paymentMethodList[0].creditCard?.tokenizedCardReference ?: "", paymentMethodList[0].paymentMethod)
            PaymentMethodsAdapter(paymentMethodList, this@PaymentActivity)
        } else {
            SaveCardAdapter(this)
        }
        binding.layoutPayment.creditCardsList.adapter = adapter
    }

    /**
     * The adapters call this when the user picks another method, because this activity was passed
     * to them as the listener.
     */
    override fun selectCard(selectedCard: String, paymentMethod: PaymentMethodBO) {
        cardsViewModel.selectCard(selectedCard, paymentMethod)
    }

    fun setupPayButton() {
        // A tap does nothing when no pending order exists. When one exists, the order goes to
        // startOrderPayment together with this activity.
        binding.layoutPayment.finishSellButton.setOnClickListener { viewModel.getPendingProductOrder()?.let { cardsViewModel.startOrderPayment(this, it) } }
    }

    fun observeViewModels() {
        cardsViewModel.observePaymentMethods().observe(this, Observer { paymentsList -> if (paymentsList != null) showCreditCards(paymentsList) })
        // When observeLoading emits true, the load-card error message appears and the screen stays
        // open.
        cardsViewModel.observeLoading().observe(this, Observer { loading -> if (loading == true) showSimpleMessage(getString(R.string.tickets_payment_load_card_error)) })
        cardsViewModel.observeSuccess().observe(this, Observer { success -> if (success != null) finish() })
        // When observeEnabled emits true, the screen shows a message and closes, the same as when
        // no order exists.
        cardsViewModel.observeEnabled().observe(this, Observer { enabled -> if (enabled == true) showResourceMessageAndFinish(R.string.info_unable_load_information) })
        cardsViewModel.observeToken().observe(this, Observer {
            if (it != null) {
                // The token is written as orderCode on getProductOrder(), not on the pending
                // order. If getProductOrder() returns null the token is dropped, but the success
                // screen still opens.
                viewModel.getProductOrder()?.orderCode = it
                startActivityWithSlide(PaymentSuccessActivity.Launcher.createIntent(this))
                finish()
            }
        })
        cardsViewModel.observeError().observe(this, Observer {
            if (it != null) {
                // A null code becomes 0 and a null product name becomes an empty string, the same
                // values OrderErrorActivity uses when an extra is missing.
                val intent = OrderErrorActivity.Launcher.createIntent(this, it.code ?: 0, it.productName.orEmpty())
                startActivityWithSlide(intent)
                finish()
            }
        })
    }

    /**
     * Passes the save-card toggle to cardsViewModel; this activity keeps no copy of the flag.
     */
    override fun onSaveCardChanged(saveCard: Boolean) {
        cardsViewModel.setSaveCard(saveCard)
    }
}
