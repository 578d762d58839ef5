/*
 * Stand-in for the hosted-payment-page (HPP) card-payment library, which no registry serves. The
 * builder makes the fragment that runs one payment: it fetches the payment page's request from the
 * merchant's server (paymentDataUrl), shows the page's card form, sends the card with that request
 * to the payment page (the sessionId URL; the system property payment.gateway.url points it at the
 * gateway stand-in, standins.payment.PaymentGatewayStandIn, which answers unpaid), has the page's
 * response checked by the merchant's server (transactionUrl) and reports the verdict to the hosting
 * activity (presenters.BusLine). The network calls go through the app's HppView, from Koin.
 */
package hpp

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.holabarcelona.R
import network.HppManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import payment.presenters.HppView
import presenters.BusLine
import tickets.ConsumerRequest
import java.util.HashMap
import kotlin.concurrent.thread

class HppFragmentBuilder {
    private val requestHeaders = HashMap<String, String>()
    private val headers = HashMap<String, String>()
    private var paymentDataUrl: String? = null
    private var sessionId: String? = null
    private var transactionUrl: String? = null

    /** A header of the call that fetches the payment page's request. */
    fun addRequestHeader(name: String, value: String?) = apply { value?.let { requestHeaders[name] = it } }

    /** A header of the call that checks the payment page's response. */
    fun addHeader(name: String, value: String?) = apply { value?.let { headers[name] = it } }

    fun setPaymentDataUrl(url: String) = apply { paymentDataUrl = url }

    /** The payment page's address. */
    fun setSessionId(id: String) = apply { sessionId = id }

    fun setTransactionUrl(url: String) = apply { transactionUrl = url }

    fun build(): Fragment = HppPaymentFragment().apply {
        arguments = Bundle().apply {
            putString(PAYMENT_DATA_URL, paymentDataUrl)
            putString(PAGE_URL, sessionId)
            putString(TRANSACTION_URL, transactionUrl)
            putSerializable(HEADERS, HashMap(requestHeaders + headers))
        }
    }
}

private const val PAYMENT_DATA_URL = "payment_data_url"
private const val PAGE_URL = "page_url"
private const val TRANSACTION_URL = "transaction_url"
private const val HEADERS = "headers"

class HppPaymentFragment : Fragment() {
    private val presenter: HppView by lazy { GlobalContext.get().get<HppView>() }
    private lateinit var manager: HppManager
    private var pageRequest: String? = null
    private val main = Handler(Looper.getMainLooper())

    lateinit var cardNumber: EditText
    lateinit var expiry: EditText
    lateinit var cvv: EditText
    lateinit var payButton: Button

    @Suppress("UNCHECKED_CAST")
    private val listener get() = activity as? BusLine<ConsumerRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        manager = HppManager(
            args.getString(PAYMENT_DATA_URL).orEmpty(), args.getString(TRANSACTION_URL), HashMap(),
            args.getSerializable(HEADERS) as HashMap<String, String>?
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun field(hint: Int, type: Int) = EditText(context).apply { setHint(hint); inputType = type }
        cardNumber = field(R.string.tpvv_card_number, InputType.TYPE_CLASS_NUMBER)
        expiry = field(R.string.tpvv_expiry, InputType.TYPE_CLASS_DATETIME)
        cvv = field(R.string.tpvv_cvv, InputType.TYPE_CLASS_NUMBER)
        payButton = Button(context).apply { setText(R.string.tpvv_pay); isEnabled = false; setOnClickListener { pay() } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(cardNumber, expiry, cvv, payButton).forEach { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.getHppUrl().observe(viewLifecycleOwner) {
            pageRequest = it
            payButton.isEnabled = true
            listener?.onStarted()
        }
        presenter.getHppError().observe(viewLifecycleOwner) { listener?.onError(NetworkError(it.message, it.cause)) }
        presenter.getConsumerRequestResult().observe(viewLifecycleOwner) { listener?.onResult(it) }
        presenter.getConsumerError().observe(viewLifecycleOwner) { listener?.onError(NetworkError(it.message, it.cause)) }
        if (pageRequest == null) presenter.fetchHppRequest(manager)
    }

    /** Sends the card to the payment page, as its form would, and has its response checked. */
    private fun pay() {
        payButton.isEnabled = false
        val page = requireArguments().getString(PAGE_URL).orEmpty()
        val url = System.getProperty("payment.gateway.url")?.let { it.trimEnd('/') + Uri.parse(page).path } ?: page
        val (month, year) = expiry.text.split("/").map { it.trim() }.let { it.first() to it.getOrElse(1) { "" } }
        val form = FormBody.Builder()
            .add("hppRequest", pageRequest.orEmpty())
            .add("card_number", cardNumber.text.toString())
            .add("card_expiry", year + month)
            .add("card_cvv", cvv.text.toString())
            .build()
        thread {
            val answer = runCatching {
                OkHttpClient().newCall(Request.Builder().url(url).post(form).build()).execute().use { it.body!!.string() }
            }
            main.post {
                answer.onSuccess { presenter.fetchConsumerRequest(manager, it) }
                    .onFailure { listener?.onError(NetworkError(it.message, it)) }
            }
        }
    }
}
