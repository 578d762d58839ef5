/*
 * Runs the payment library's two flows, the web-view payment page and the direct card form,
 * against a gateway server that setUp starts before each test. Its URL goes into
 * payment.gateway.url. PostingWebView replaces WebView.postUrl under Robolectric so the page's
 * form is captured instead of loaded. Its follow method then posts the form with OkHttp and feeds
 * the redirect to the page's WebViewClient, as a browser would. Results reach one listener that
 * stores success or error in fields the tests poll with settle. Each launch starts an activity,
 * which the tests build from the application's next started intent.
 */
package com.lorlavan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.lorlavan.tpvvinapplibrary.directPayment.DirectPaymentActivity
import com.lorlavan.tpvvinapplibrary.webviewPayment.WebViewPaymentActivity
import core.PaymentError
import core.PaymentLauncher
import core.PaymentResultListener
import core.PaymentResultResponse
import core.RedsysConfigurator
import core.RedsysPaymentLauncher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import standins.payment.PaymentGatewayStandIn

/** The browser of the test: it keeps where the payment page was posted, and what. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    @Implementation
    fun postUrl(url: String, postData: ByteArray) {
        postedTo = url
        posted = postData
    }

    companion object {
        /**
         * These fields are shared across all web views and tests. payInWebView clears posted
         * before each launch so that a form from an earlier payment is never followed.
         */
        var postedTo: String? = null
        var posted: ByteArray? = null

        /** Posts the page's form where the library posted it, as the web view would, and hands its redirect to the page's client. */
        fun follow(page: WebViewPaymentActivity) {
            // Redirects are not followed, so the Location header can be read and handed to
            // shouldOverrideUrlLoading. That is where the page's client reacts to the gateway's
            // return URL.
            val client = OkHttpClient.Builder().followRedirects(false).build()
            val answer = client.newCall(Request.Builder().url(postedTo!!)
                .post(posted!!.toRequestBody()).build()).execute()
            shadowOf(page.webView).webViewClient.shouldOverrideUrlLoading(page.webView, answer.header("Location")!!)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [PostingWebView::class])
class PaymentLibraryTest {

    private lateinit var gateway: PaymentGatewayStandIn
    /**
     * The listener only ever sets these fields. Tests reset error themselves before a new payment
     * whose outcome they wait for.
     */
    private var success: PaymentResultResponse? = null
    private var error: PaymentError? = null
    private val listener = object : PaymentResultListener {
        override fun onSuccess(response: PaymentResultResponse) { success = response }
        override fun onError(error: PaymentError) { this@PaymentLibraryTest.error = error }
    }
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A fresh gateway per test starts with paid unset, so payments are refused until a test
        // sets it.
        gateway = PaymentGatewayStandIn.start()
        System.setProperty("payment.gateway.url", gateway.url)
        RedsysConfigurator.setEnvironment("3")
        RedsysConfigurator.setMerchantCode("999008881")
        RedsysConfigurator.setTerminal("1")
        RedsysConfigurator.setCurrency("978")
    }

    @After
    fun tearDown() = gateway.stop()

    /**
     * Alternates running the main looper with 20 ms sleeps so the library's background network
     * calls can finish. It stops when the condition holds or after 10 s. It never fails by itself;
     * the following assertion does.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Consumes the application's next started intent, so it must be called right after the launch
     * that started the wanted activity.
     */
    private inline fun <reified A : Activity> started(): A =
        Robolectric.buildActivity(A::class.java, shadowOf(app).nextStartedActivity).setup().get()

    /** Posts the page's form to the gateway, as the web view would, and follows its answer. */
    private fun payInWebView(order: String): WebViewPaymentActivity {
        PostingWebView.posted = null
        RedsysPaymentLauncher.launchPayment(app, order, 12.5, "0", null, "T-casual", null, listener)
        val activity = started<WebViewPaymentActivity>()
        // If no form was posted, the library ended before reaching the gateway. The activity is
        // returned at once and the caller reads error.
        settle { PostingWebView.posted != null || error != null }
        if (PostingWebView.posted == null) return activity
        PostingWebView.follow(activity)
        settle { success != null || error != null }
        return activity
    }

    @Test
    fun webViewPaymentIsRefusedByDefaultAndAuthorisedWhenPaid() {
        val refused = payInWebView("1234ABC")
        assertEquals("0190", error!!.code())
        assertTrue(refused.isFinishing)
        error = null
        gateway.paid = true
        payInWebView("1235ABC")
        // Amounts come back in cents as strings: 12.5 gives "1250", and 3.4 in the direct payment
        // gives "340".
        assertEquals("1250", success!!.amount())
        assertEquals("0000", success!!.response())
    }

    @Test
    fun directPaymentPaysWithTheTypedCard() {
        gateway.paid = true
        PaymentLauncher.launchDirectPayment(app, "2345XYZ", 3.4, "T-usual", null, listener)
        val activity = started<DirectPaymentActivity>()
        activity.cardNumberLayout.editText!!.setText("4548812049400004")
        activity.expiryLayout.editText!!.setText("12/49")
        activity.cvvLayout.editText!!.setText("123")
        activity.payButton.performClick()
        settle { success != null || error != null }
        assertEquals("340", success!!.amount())
        // The card number comes back masked, keeping the first six and last four digits of the
        // typed number.
        assertEquals("454881******0004", success!!.cardNumber())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anExpiryEditedToHaveItsSlashSecondIsLeftUnchecked() {
        PaymentLauncher.launchDirectPayment(app, "2347XYZ", 3.4, null, null, listener)
        val expiry = started<DirectPaymentActivity>().expiryLayout
        expiry.editText!!.setText("12/49")
        // Deleting the first character turns "12/49" into "2/49", and appending "5" gives "2/495".
        // The slash is now second, and the field shows no error.
        expiry.editText!!.text.delete(0, 1)
        expiry.editText!!.append("5")
        assertEquals("2/495", expiry.editText!!.text.toString())
        assertEquals(null, expiry.error)
    }

    @Test
    fun badDataAndBadAnswersEndInErrors() {
        payInWebView("X1")
        assertEquals("SIS0074", error!!.code())
        PaymentLauncher.launchDirectPayment(app, "2346XYZ", 3.4, null, null, listener)
        val activity = started<DirectPaymentActivity>()
        activity.cardNumberLayout.editText!!.setText("4548812049400005")
        // The card number is checked as it is set, before the pay button is pressed.
        assertEquals("Número de tarjeta incorrecto", activity.cardNumberLayout.error)
        // Clearing error here makes the later settle wait for the pay result, not the card-number
        // error.
        error = null
        activity.expiryLayout.editText!!.setText("12/49")
        activity.cvvLayout.editText!!.setText("123")
        activity.payButton.performClick()
        settle { error != null }
        assertEquals("SIS0093", error!!.code())
        error = null
        val web = payInWebView("1236ABC")
        // Sends the page's client the gateway's KO return URL directly, as if the gateway had
        // redirected there.
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView, gateway.url + "/REDIR_URL_KO?Ds_MerchantParameters=x")
        // paid is still unset here, so payInWebView already left a refusal in error. Settling on
        // the code waits for the error the KO URL produces.
        settle { error != null && error!!.code() == "5548" }
        assertEquals("5548", error!!.code())
    }
}
