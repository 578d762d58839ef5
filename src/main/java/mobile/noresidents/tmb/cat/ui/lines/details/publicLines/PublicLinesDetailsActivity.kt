/*
 * Starts from one of two intent extras, a TransitLeg or a LineDetailVO, and asks the presenter to
 * load the line from it. It then draws each non-null LineModel that the presenter's uiState emits:
 * the toolbar title, two route tabs, the stop list of the chosen route and the alert cards. The
 * presenter's lineStatuses fill a separate information card. From here the user can open the
 * full-screen map, a stop's details or the alterations screen, each through
 * startActivityWithSlide.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.transit.TransitLeg
import app.transit.TransitType
import app.transport.ui.LineStopAdapter
import app.transport.ui.PublicLinesDetailsPresenter
import app.transport.ui.TransportInfoView
import app.transport5.LineModel
import app.ui.UiStateProvider
import app.ui.binding.PublicLinesDetailsBinding
import app.view.makeGone
import app.view.makeVisible
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineDetailVO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO
import mobile.noresidents.tmb.cat.ui.lines.alterations.TransportInfoAlterationsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.map.PublicLinesMapActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.StopsDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharing.startActivityWithSlide

/**
 * Details of a public bus, metro, tram or train line: its routes with their stops, the line's
 * alerts and its service information. Opened with a loaded line or with a line code to look up.
 */
class PublicLinesDetailsActivity : BaseActivity() {

    /**
     * The extra keys are private, so callers go through these two builders. onCreate reads exactly
     * these two keys.
     */
    companion object {
        private const val EXTRA_LINE = "arg_line"
        private const val EXTRA_LINE_DETAIL = "arg_line_detail"

        fun createLineIntent(context: Context, line: TransitLeg): Intent =
            Intent(context, PublicLinesDetailsActivity::class.java).putExtra(EXTRA_LINE, line)

        fun createLineDetailIntent(context: Context, lineDetail: LineDetailVO): Intent =
            Intent(context, PublicLinesDetailsActivity::class.java).putExtra(EXTRA_LINE_DETAIL, lineDetail)
    }

    private lateinit var binding: PublicLinesDetailsBinding
    /**
     * Declared as TransportInfoView but created as PublicLinesDetailsPresenter. getViewModels
     * hands the same instance to BaseActivity.
     */
    private val presenter: TransportInfoView by viewModel<PublicLinesDetailsPresenter>()
    /**
     * Set only by showLine. It stays null until the first model arrives, so the full-screen button
     * does nothing before then.
     */
    private var lineModel: LineModel? = null

    override fun getViewModels(): List<UiStateProvider?> = listOf(presenter)

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PublicLinesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.routesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.fullScreenButton.setOnClickListener {
            lineModel?.let { startActivityWithSlide(PublicLinesMapActivity.getLineDetailIntent(this, it, true)) }
        }
        // Null emissions are ignored, so the last line drawn stays on screen.
        presenter.uiState.observe(this) { model -> model?.let { showLine(it) } }
        // The information card is only ever made visible here, never hidden. A null status leaves
        // earlier text in place.
        presenter.lineStatuses.observe(this) { info ->
            info ?: return@observe
            binding.infoTitle.text = info.title
            binding.infoDescription.text = info.html
            binding.infoLineCard.makeVisible()
        }
        // Both extras are read. If both are present, the TransitLeg wins. If neither is present,
        // nothing is loaded and no model is drawn.
        val line = intent.getSerializableFromIntent(EXTRA_LINE) as TransitLeg?
        val lineDetail = intent.getSerializableFromIntent(EXTRA_LINE_DETAIL) as LineDetailVO?
        when {
            line != null -> {
                presenter.showStopAlert(line, this)
                presenter.dismissAlert(line)
            }
            lineDetail != null -> presenter.showLineDetail(lineDetail, this)
        }
    }

    private fun showLine(model: LineModel) {
        lineModel = model
        binding.toolbar.lineNameText.text = model.line.description ?: model.lineCode
        val routes = model.routes
        // A line with one route leaves the second tab's text null and its button inert. With no
        // routes, neither tab shows text or responds.
        binding.customTabs.tvFirst.text = routes.getOrNull(0)?.destination
        binding.customTabs.tvSecond.text = routes.getOrNull(1)?.destination
        binding.customTabs.btnFirst.setOnClickListener { routes.getOrNull(0)?.let { showRoute(model, it) } }
        binding.customTabs.btnSecond.setOnClickListener { routes.getOrNull(1)?.let { showRoute(model, it) } }
        // The first route is shown at once, and each tab click rebuilds the stop list for its own
        // route.
        routes.firstOrNull()?.let { showRoute(model, it) }
        // Missing alert lists count as empty, so the cards below can test isEmpty directly.
        val busAlerts = model.busAlerts.orEmpty()
        val metroAlerts = model.metroAlerts.orEmpty()
        // A bus line shows exactly one of the two bus cards. The metro alert card needs only
        // !isBus, while the no-alert metro card also needs isBusOrMetro. For example, a tram with
        // isBus and isBusOrMetro both false and no metro alerts shows only alertsNotAvailableCard.
        binding.busWithAlertsCard.visibility = if (model.isBus && busAlerts.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        binding.busWithoutAlertsCard.visibility = if (model.isBus && busAlerts.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        binding.metroWithLineAlertCard.visibility = if (!model.isBus && metroAlerts.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        binding.metroWithoutAlertCard.visibility = if (model.isBusOrMetro && !model.isBus && metroAlerts.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        if (model.isBusOrMetro) binding.alertsNotAvailableCard.makeGone() else binding.alertsNotAvailableCard.makeVisible()
        // The line's alerts open the alterations screen, with the way back to this line.
        val lineDetail = LineDetailVO(model.lineCode ?: "", model.line.longitude ?: "", model.line.transitType ?: TransitType.bus)
        // The bus card passes only the bus alerts, and the metro card only the metro alerts. A
        // missing lineCode or line.longitude becomes an empty string.
        binding.busWithAlertsCard.setOnClickListener {
            startActivityWithSlide(TransportInfoAlterationsActivity.createIntent(this, model.lineCode ?: "", model.line.longitude ?: "", busAlerts = busAlerts, lineDetail = lineDetail))
        }
        binding.metroWithLineAlertCard.setOnClickListener {
            startActivityWithSlide(TransportInfoAlterationsActivity.createIntent(this, model.lineCode ?: "", model.line.longitude ?: "", metroAlerts = metroAlerts, lineDetail = lineDetail))
        }
    }

    /**
     * Each call replaces the adapter, so switching tabs redraws the list from the top. The stop
     * colour comes from the first stop and is 0 for a route with no stops.
     */
    private fun showRoute(model: LineModel, route: LineRouteBO) {
        val stops = route.lineStops
        // Only the third callback acts. A tapped stop opens its details with its namespace type,
        // its code, the line code and this route's id, and a missing id becomes an empty string.
        binding.routesRecyclerView.adapter = LineStopAdapter(
            stops, stops.firstOrNull()?.color ?: 0, route.routeId ?: "",
            { _, _ -> }, { _, _ -> },
            { stop ->
                startActivityWithSlide(
                    StopsDetailsActivity.newIntent(
                        StopDetailVO(stop.transitNamespaceType, stop.code, model.lineCode ?: "", route.routeId ?: ""),
                        this
                    )
                )
            }
        )
    }
}
