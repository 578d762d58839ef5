/*
 * Runs a hosted payment page for one product order and returns the outcome through setResult under
 * result keys chosen by the caller. onCreate reads the extras written by createIntent and
 * subscribes to three presenter LiveData streams. It then shows a spinner and asks the presenter
 * for a value that becomes the HPP session id for the payment fragment. A missing URL or a timeout
 * ends the screen with an error code, and BusLine callbacks report the ticket result. onStop saves
 * a payment time and onResume asks the presenter to check it.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import hpp.HppFragmentBuilder
import hpp.NetworkError
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.datamodule.repositories.payment.addonpayments.databinding.ActivityPaymentBinding
import com.holabarcelona.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import tickets.TicketResponse
import presenters.BusLine
import payment.presenters.PaymentPresenter
import payment.presenters.PaymentView

private const val ARG_TICKET_ORDER = "arg_ticket_order"
private const val KEY_REQUEST_RESPONSE = "key_request_response"
private const val KEY_REQUEST_ERROR = "key_request_error"
private const val ARG_TICKET_TITLE = "arg_ticket_title"
/**
 * Codes written under the caller's error key: the cancelled code on a timeout, and the critical
 * code on a failure or when the result code is empty.
 */
private const val CANCELLED_PAYMENT_CODE = "-2"
private const val CRITICAL_ERROR_PAYMENT_CODE = "-1"

internal class PaymentActivity : AppCompatActivity(), BusLine<TicketResponse> {

    /**
     * Koin resolves the presenter lazily, scoped to this activity's ViewModelStore.
     */
    private val viewModel: PaymentPresenter by viewModel<PaymentPresenter>()

    /**
     * Stays null until onCreate inflates it, and later calls use !! on that basis.
     */
    private var binding: ActivityPaymentBinding? = null
    /**
     * Both keys come from the caller, who reads the result extras under these names.
     */
    private var responseKey: String? = null
    private var errorKey: String? = null
    private var order: ProductOrderDTO? = null

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            // The title is applied only when the extra is present.
            val title = intent.getStringExtra(ARG_TICKET_TITLE)
            title?.let { setTitle(it) }
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            // Back navigation goes through onBackPressed, which sets no result extras here.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun showLoading() {
        binding!!.loading.visibility = View.VISIBLE
        // The answer arrives asynchronously through the getEcrUrl observer and reaches
        // onUrlReceived.
        viewModel.loadUrlParam()
    }

    private fun showPaymentFragment(sessionId: String) {
        // Requires the order. Its code goes into both URLs, so orderCode "A1" gives
        // .../order/A1/paymentTransaction.
        val orderCode = order!!.orderCode

        val builder: HppFragmentBuilder = HppFragmentBuilder()
        // The presenter's session id and the keycloak provider are set both as request headers and
        // as headers on the builder.
        builder.addRequestHeader("Authorization", viewModel.getSessionId())
        builder.addHeader("Authorization", viewModel.getSessionId())
        builder.addHeader("X-Auth-Provider", "keycloak")
        builder.addRequestHeader("X-Auth-Provider", "keycloak")
        builder.setPaymentDataUrl("https://api.transit.example/v3/ecommerceresidents/v2/sell-service/order/$orderCode/HppLightBoxPaymentData")
        builder.setSessionId(sessionId)
        builder.setTransactionUrl("https://api.transit.example/v3/ecommerceresidents/v2/sell-service/order/$orderCode/paymentTransaction")

        // Replaces the fragment without adding it to the back stack.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, builder.build())
            .commit()

        binding!!.loading.visibility = View.GONE


    }

    private fun observeViewModel() {
        // Observing with the activity as lifecycle owner delivers values only while it is started
        // and detaches them on destroy.
        viewModel.getEcrUrl().observe(this) { onUrlReceived(it) }
        viewModel.getUrlMissing().observe(this) { onPaymentFailed(it) }
        viewModel.getTimeout().observe(this) { onPaymentCancelled(it) }
    }


    private fun onUrlReceived(sessionId: String) {
        showPaymentFragment(sessionId)
    }

    /**
     * The Boolean is ignored, so any emission ends the screen with the critical code.
     */
    private fun onPaymentFailed(failed: Boolean) {
        binding!!.loading.visibility = View.GONE
        finishWithResult(CRITICAL_ERROR_PAYMENT_CODE)
    }

    /**
     * Any timeout emission cancels with the cancelled code.
     */
    private fun onPaymentCancelled(failed: Boolean) {
        val returnIntent = Intent()
        returnIntent.putExtra(errorKey, CANCELLED_PAYMENT_CODE)
        setResult(RESULT_CANCELED, returnIntent)
        finish()
    }

    private fun finishWithResult(errorCode: String) {
        val returnIntent = Intent()
        // An empty code falls back to the critical code, so "" becomes CRITICAL_ERROR_PAYMENT_CODE
        // and "123" stays "123".
        if (errorCode.isEmpty()) {
            returnIntent.putExtra(errorKey, CRITICAL_ERROR_PAYMENT_CODE)
        } else {
            returnIntent.putExtra(errorKey, errorCode)
        }
        setResult(RESULT_CANCELED, returnIntent)
        finish()
    }

    override fun onStarted() {
    }

    override fun onResult(event: TicketResponse?) {
        // A null event is ignored.
        event?.let {
            val returnIntent = Intent()

            returnIntent.putExtra(responseKey, event.response)
            if (event.isSuccess) {
                setResult(RESULT_OK, returnIntent)
                finish()
            } else {
                // This path builds a new intent, so only the error code is returned and the
                // response extra is dropped.
                finishWithResult(event.operationResultCode)
            }
        }
    }

    override fun onError(event: NetworkError) {
        // Network errors report the critical code.
        finishWithResult(CRITICAL_ERROR_PAYMENT_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Clears any stored time before the first onResume runs checkTimeout.
        viewModel.clearPaymentTime()

        // The order must have been put as a Serializable extra.
        order = intent.getSerializableExtra(ARG_TICKET_ORDER) as ProductOrderDTO?
        responseKey = intent.getStringExtra(KEY_REQUEST_RESPONSE)
        errorKey = intent.getStringExtra(KEY_REQUEST_ERROR)

        if (order == null || responseKey == null) finish()

        // Observers are attached before showLoading requests the URL parameter.
        setupToolbar()
        observeViewModel()
        showLoading()
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel.observe(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkTimeout()
    }

    override fun onStop() {
        super.onStop()
        // Stores the time when the screen leaves the foreground, for the next checkTimeout.
        viewModel.savePaymentTime()
    }


    companion object {

        /**
         * Every argument is nullable. The caller should start this activity for a result and read
         * the extras under the requestResponse and requestError keys it supplies.
         */
        fun createIntent(context: Context?, order: ProductOrderDTO?, requestResponse: String?, requestError: String?, title: String?): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                putExtra(ARG_TICKET_ORDER, order)
                putExtra(KEY_REQUEST_RESPONSE, requestResponse)
                putExtra(KEY_REQUEST_ERROR, requestError)
                putExtra(ARG_TICKET_TITLE, title)
            }
        }
    }

}
