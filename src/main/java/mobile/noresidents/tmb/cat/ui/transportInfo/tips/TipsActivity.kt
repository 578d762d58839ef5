/*
 * Shows the transport tips screen: a formatted intro text, a list of tips loaded from resources,
 * and a buy-tickets button that opens the catalog and logs an analytics event. onCreate inflates
 * the binding, sets up the toolbar, wires the button and then fills the list. The list is built
 * inside a post on the CTA card, so the card's measured height is known when it is read. That
 * height sizes a trailing spacer placed after the tips.
 */
package mobile.noresidents.tmb.cat.ui.transportInfo.tips

import adapters.TipAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.holabarcelona.R
import ui.SpacingDecoration
import app.ui.binding.TransportInfoTipsBinding
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.util2.fromHtml
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import app.ui.UiStateProvider

class TipsActivity : BaseActivity() {
    companion object IntentLauncher {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, TipsActivity::class.java)
        }
    }

    private lateinit var binding: TransportInfoTipsBinding
    private fun initTips() {
        val description = getString(R.string.transport_info_tips_desc).fromHtml()
        binding.tvTipsDesc.text = description
        // Tips list followed by a spacer as tall as the CTA card
        binding.ctaButtonCard.post {
            val headerView = arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
                TipAdapter(TipVO.loadTips(this)),
                SpacingDecoration(binding.ctaButtonCard.height),
            )

            // ConcatAdapter shows the adapters in array order, so the tips come first and the
            // spacer is last.
            binding.rvTipsExpanded.adapter = ConcatAdapter(*headerView)
            this.setupLinearRecyclerFallDown(binding.rvTipsExpanded)
        }
    }

    fun setupListeners() {
        binding.btBuyTickets.setOnClickListener(::onBuyClick)
    }

    private fun onBuyClick(view: View) {
        this.startActivityWithSlide(CatalogMainActivity.createIntent(this@TipsActivity))
        // The event is sent after the catalog screen is launched, and its third argument is an
        // empty label.
        analyticsTracker.trackEvent(
            "buy_button",
            "Botón de compra",
            ""
        )
    }

    override fun getViewModels(): List<UiStateProvider> = emptyList()
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            screenName = getString(R.string.analytic_transport_info_tips_view),
            screenClass = localClassName,
            groupContentVO = ScreenGroupContentVO.TRANSPORT_INFO
        )
    }

    fun onPostSetup() = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before setupListeners and initTips read it, because
        // reading an uninitialised lateinit property throws.
        binding = TransportInfoTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(
            binding.toolbar, getString(R.string.transport_info_tips_title_topbar),
            true,
            BaseActivity.ToolbarElevation.DISABLED
        )

        setupListeners()
        onPostSetup()

        initTips()
    }
}
