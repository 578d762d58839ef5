/*
 * Shows a product's details. The launcher packs a description HTML string, a warning HTML string
 * and an optional serializable catalog text into the intent, and populateContent unpacks them in
 * onCreate. The description is rendered in a WebView with JavaScript enabled, and back navigation
 * steps through that WebView's history before leaving the screen. A non-empty warning reveals the
 * warning panel, whose title and colours come from the catalog text.
 */
package mobile.noresidents.tmb.cat.ui.orders.productDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.CatalogTextBO
import app.ui.binding.CatalogTicketDetailActivityBinding
import app.extensions.fromHtmlToSpanned
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.ui.UiStateProvider

class ProductDetailActivity : BaseActivity() {
    /**
     * Set only when the catalog text extra is present.
     */
    private var catalogText: CatalogTextBO? = null

    companion object Launcher {
        fun createIntent(
            context: Context,
            html: String,
            warning: String,
            catalogText: CatalogTextBO?,
        ): Intent {
            return Intent(context, ProductDetailActivity::class.java).apply {
                // These keys must match the ones read in populateContent.
                putExtra("DESCRIPTION_HTML_ARG", html)
                putExtra("WARNING_HTML_ARG", warning)
                putExtra("CATALOG_TEXT_ARG", catalogText)
            }
        }
    }

    private lateinit var binding: CatalogTicketDetailActivityBinding

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun onBackPressed() {
        // Back first walks the WebView's page history and only leaves the screen when there is
        // nothing to go back to.
        if (binding.wvDetail.canGoBack()) {
            binding.wvDetail.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
        screenName = getString(R.string.analytic_tickets_product_detail),
        screenClass = localClassName,
        groupContentVO = ScreenGroupContentVO.STORE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CatalogTicketDetailActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupListeners()

        populateContent()
    }

    private fun populateContent() {
        // Without a description extra the WebView is left unconfigured and empty.
        intent.getStringExtra("DESCRIPTION_HTML_ARG")?.let {
            with (binding.wvDetail) {
                // A plain WebViewClient keeps link navigation inside this WebView, which is what
                // gives onBackPressed a history to walk.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.mediaPlaybackRequiresUserGesture = false
                webChromeClient = WebChromeClient()
                // Loads the string itself as UTF-8 HTML with no base URL or history URL.
                loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }

        intent.getStringExtra("WARNING_HTML_ARG")?.let {
            // An empty warning leaves the panel's visibility unchanged.
            if (it.isNotEmpty()) {
                binding.productWarning.root.visibility = View.VISIBLE
                binding.productWarning.tvWarningDescription.text = it.fromHtmlToSpanned()
            }
        }

        intent.getSerializableExtra("CATALOG_TEXT_ARG")?.let {
            catalogText = it as CatalogTextBO
            // The title is set even when the warning text was empty and the panel was not
            // revealed.
            binding.productWarning.tvWarningTitle.text = catalogText?.warningTitle
            // Informational warnings use the green palette
            if (catalogText?.warningType?.trim() == "Info") {
                binding.productWarning.orangeWarningView.setBackgroundColor(
                    resources.getColor(R.color.color_green_warning_strong, theme)
                )
                binding.productWarning.rootLayout.setBackgroundColor(
                    resources.getColor(R.color.color_green_warning_transparent, theme)
                )
            }
        }
    }

    fun setupListeners() {
        // Closing finishes directly, skipping the WebView history handling in onBackPressed.
        binding.ivClose.setOnClickListener {
            finish()
        }
    }
}
