/*
 * Lists the service alerts (metro and bus) for a transport element given through the Intent, and
 * can link on to the related line or station detail screen. onCreate first copies the extras into
 * fields through parseIntentExtras. Only if at least one alert list has an entry does it build the
 * toolbar, the alert list and the detail link; otherwise it shows an unable-to-load dialog.
 * setupAdapter merges the bus alerts and removes empty groups before passing both lists, with the
 * view model's locale, to AlertsAdapter. When both a line and a station detail are present, the
 * line detail takes priority for both the link text and its destination.
 */
package mobile.noresidents.tmb.cat.ui.lines.alterations

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.alerts.ui.AlertsAdapter
import app.alerts.ui.LanguageLocaleProvider
import transport.alert.BusAlertActivity
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.transport5.mergeBusAlerts
import app.transport5.toStopDetail
import app.ui.UiStateProvider
import app.ui.binding.TransportAlterationsBinding
import app.sharing.getSerializableExtraCompat
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusAlertVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineDetailVO
import mobile.noresidents.tmb.cat.models.transportInfo.MetroAlertVO
import mobile.noresidents.tmb.cat.models.transportInfo.StationDetailVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.StopsDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.holabarcelona.R

class TransportInfoAlterationsActivity : BaseActivity() {
    private val viewModel: LanguageLocaleProvider by viewModel<LanguageLocaleProvider>()
    private lateinit var binding: TransportAlterationsBinding

    companion object Launcher {
        private const val ARG_ELEMENT_CODE = "arg_element_code"
        private const val ARG_ELEMENT_NAME = "arg_element_name"
        private const val ARG_METRO_ALERT = "arg_metro_alert"
        private const val ARG_BUS_ALERT = "arg_bus_alert"
        private const val ARG_LINE_DETAIL = "arg_line_detail"
        private const val ARG_STATION_DETAIL = "arg_station_detail"

        /**
         * Each list is copied into an ArrayList so it goes into the Intent as a Serializable
         * extra. A null argument leaves its extra out, and parseIntentExtras then reads that extra
         * back as null.
         */
        fun createIntent(
                activity: BaseActivity,
                elementCode: String,
                elementName: String,
                metroAlerts: List<MetroAlertVO>? = null,
                busAlerts: List<BusAlertVO>? = null,
                lineDetail: LineDetailVO? = null,
                stationDetail: StationDetailVO? = null,
        ): Intent {
            return Intent(activity, TransportInfoAlterationsActivity::class.java).apply {
                putExtra(ARG_ELEMENT_CODE, elementCode)
                putExtra(ARG_ELEMENT_NAME, elementName)
                metroAlerts?.let { putExtra(ARG_METRO_ALERT, ArrayList(metroAlerts)) }
                busAlerts?.let { putExtra(ARG_BUS_ALERT, ArrayList(busAlerts)) }
                lineDetail?.let { putExtra(ARG_LINE_DETAIL, lineDetail) }
                stationDetail?.let { putExtra(ARG_STATION_DETAIL, stationDetail) }
            }
        }
    }

    private var metroAlerts: List<MetroAlertVO>? = null
    private var busAlerts: List<BusAlertVO>? = null
    private var lineDetail: LineDetailVO? = null
    private var stationDetail: StationDetailVO? = null
    private var elementCode: String = ""
    private var elementName: String = ""

    override fun getViewModels(): List<UiStateProvider> {
        return listOf<UiStateProvider>(getViewModelState())
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransportAlterationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fields must be filled before setupViews and setupClickListeners run, because both
        // branch on lineDetail, stationDetail and the alert lists.
        if (parseIntentExtras()) {
            setupViews()
            setupClickListeners()
        } else this.showUnableToLoadInfoDialog()
    }

    private fun setupViews() {
        setToolbar(
                toolbar = binding.includeToolbar.toolbar,
                title = getString(R.string.transport_info_alterations_service_incidents_title),
                backButton = true
        )

        setupLinearRecyclerFallDown(binding.rvGroup)
        setupAdapter()

        // The when sets the text as a side effect and returns the visibility. The line detail is
        // checked first, and the view is hidden when neither detail was passed.
        binding.tvAlertTypeDetail.apply {
            visibility = when {
                lineDetail != null -> {
                    binding.tvAlertTypeDetail.text = getString(R.string.transport_info_alterations_see_line_details_text)
                    View.VISIBLE
                }
                stationDetail != null -> {
                    binding.tvAlertTypeDetail.text = getString(R.string.transport_info_alterations_see_stop_station_details_text)
                    View.VISIBLE
                }
                else -> View.GONE
            }
        }
    }

    fun setupClickListeners() {
        binding.tvAlertTypeDetail.setOnClickListener {
            // This uses the same order as setupViews, so the link opens the screen its text names.
            // The !! is needed because a mutable property can't be smart-cast after its null
            // check.
            val detailActivityIntent = when {
                lineDetail != null ->
                    PublicLinesDetailsActivity.createLineDetailIntent(this, lineDetail!!)
                stationDetail != null ->
                    StopsDetailsActivity.newIntent(stationDetail!!.toStopDetail(), this)
                else -> null
            }
            detailActivityIntent?.let {
                startActivityWithSlide(it)
            }
        }
    }

    private fun parseIntentExtras(): Boolean {
        intent.getStringExtra(ARG_ELEMENT_CODE)?.let {
            elementCode = it
        }
        intent.getStringExtra(ARG_ELEMENT_NAME)?.let {
            elementName = it
        }
        // as? returns null when the extra is missing or isn't an ArrayList; the element type isn't
        // checked at runtime.
        metroAlerts = getSerializableExtraCompat(intent, ARG_METRO_ALERT, ArrayList::class.java) as? ArrayList<MetroAlertVO>
        getSerializableExtraCompat(intent, ARG_BUS_ALERT, ArrayList::class.java)?.let {
            busAlerts = it as? ArrayList<BusAlertVO>
        }
        getSerializableExtraCompat(intent, ARG_LINE_DETAIL, LineDetailVO::class.java)?.let { lineDetail = it }
        getSerializableExtraCompat(intent, ARG_STATION_DETAIL, StationDetailVO::class.java)?.let { stationDetail = it }

        // Succeeds only if some list has a non-null first element. For example, an empty metro
        // list with no bus extra returns false, which leads to the dialog.
        return metroAlerts?.firstOrNull() != null || busAlerts?.firstOrNull() != null
    }

    /**
     * viewModel is a Koin lazy delegate, so it is resolved on first access, whether from
     * getViewModels or from setupAdapter.
     */
    private fun getViewModelState() = viewModel

    private fun setupAdapter() {
        val preparedBusAlerts = ArrayList<BusAlertVO>()
        // The merged alerts go into a new mutable list so removeIf can filter them below; a null
        // busAlerts leaves the list empty.
        busAlerts?.let { preparedBusAlerts.addAll(it.mergeBusAlerts()) }
        // Bus alerts without any entries are not shown
        preparedBusAlerts.removeIf { alert ->
            alert.busAlerts.isEmpty()
        }

        // Metro alerts are passed unchanged and may be null. Tapping a bus alert's map opens
        // BusAlertActivity for that alert.
        binding.rvGroup.adapter = AlertsAdapter(
                locale = getViewModelState().locale,
                metroAlerts = metroAlerts,
                busAlerts = preparedBusAlerts,
                onClickAlertMap = { busAlert -> startActivityWithSlide(BusAlertActivity.createIntent(this, busAlert)) }
        )
    }
}
