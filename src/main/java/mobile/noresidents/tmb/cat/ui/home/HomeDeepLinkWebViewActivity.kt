/*
 * Shows one web page in an embedded WebView, using a URL passed in the launching Intent. onCreate
 * inflates the layout, then hasWebUrl copies the extra into the url field, and only when that
 * succeeds does setupWebView configure the view and load the page. Otherwise the activity finishes
 * at once.
 */
package mobile.noresidents.tmb.cat.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.ui.binding.HomeDeeplinkWebviewActivityBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import app.ui.UiStateProvider

class HomeDeepLinkWebViewActivity : BaseActivity() {

    private lateinit var binding: HomeDeeplinkWebviewActivityBinding

    private var url: String? = null

    companion object Launcher {

         /**
          * Stores the URL under the same private key that hasWebUrl reads back, so callers never
          * handle the key themselves.
          */
         fun createIntent(activity: Activity, url: String): Intent {
             return Intent(activity, HomeDeepLinkWebViewActivity::class.java).apply {
                 putExtra(ARG_URL_WEBVIEW, url)
             }
         }

        private const val ARG_URL_WEBVIEW = "arg_url_webview"
    }

    private fun hasWebUrl(): Boolean {
        // The field is overwritten only by a non-empty extra; because it starts as null, a missing
        // or empty extra makes the method return false.
        if (intent.getStringExtra(ARG_URL_WEBVIEW).isNullOrEmpty().not()) {
            url = intent.getStringExtra(ARG_URL_WEBVIEW)
        }
        return url.isNullOrEmpty().not()
    }

    private fun setupWebView() {
        binding.webHelp.webViewClient = WebViewClient()
        val webSettings = binding.webHelp.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        binding.webHelp.webChromeClient = WebChromeClient()
        webSettings.domStorageEnabled = true
        // The !! holds because onCreate calls this method only after hasWebUrl has returned true.
        binding.webHelp.loadUrl(url!!)
    }

    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeDeeplinkWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (hasWebUrl()) {
            setupWebView()
        } else {
            finish()
        }
    }

}
