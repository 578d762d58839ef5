/*
 * Shows a metro stop's real-time waiting trains and its timetable, for a stop passed in the
 * launching intent. onCreate builds the views, wires the listeners and attaches the observers on
 * the presenter's live data, and only then hands the stop to the presenter. The presenter's
 * startDate and endDate are shared state set from this screen. The tabs reset endDate to
 * startDate, the time picker sets both, and the schedule adapter's callback moves endDate one day
 * ahead and appends. Each live value is drawn into the binding: tab titles, trains, schedule
 * groups and the hour label.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.metroStationSchedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Observer
import app.dates.addDays
import app.metro.waiting.MetroStationScheduleContract
import app.metro.waiting.MetroStationSchedulePresenter
import app.metro.waiting.MetroWaitingTimesAdapter
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.setupWrappingLinearRecycler
import app.timepicker.TimePickerDialog
import app.transport.adapter2.ScheduleGroupAdapter
import app.transport5.hasSchedules
import app.ui.UiStateProvider
import app.ui.binding.StopScheduleBinding2
import app.view.makeGone
import app.view.makeVisible
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class MetroStationScheduleActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other setup step, so every later method can use it; reading
     * it before that throws.
     */
    private lateinit var binding: StopScheduleBinding2

    companion object {

        private const val ARG_LINE_STOP = "arg.line.stop"

        /**
         * Stores the stop under ARG_LINE_STOP; loadLineStop reads it back under the same key.
         */
        fun newIntent(lineStop: LineStopBO, activity: Activity): Intent {
            val intent = Intent(activity, MetroStationScheduleActivity::class.java)
            intent.putExtra(ARG_LINE_STOP, lineStop)
            return intent
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    /**
     * Resolved lazily through Koin's viewModel delegate, typed as the contract; getViewModels
     * returns it to the base activity.
     */
    private val presenter: MetroStationScheduleContract by viewModel<MetroStationSchedulePresenter>()

    override fun getViewModels(): List<UiStateProvider> {
        return listOf(presenter)
    }

    /**
     * Replaced by a new adapter each time a non-empty train list arrives.
     */
    private var waitingTimesAdapter: MetroWaitingTimesAdapter? = null

    // Extends the schedule by one more day when the adapter asks for more
    private val scheduleGroupAdapter = ScheduleGroupAdapter {
        // endDate moves before appendSchedule, so the day appended is the one after the old end;
        // an end of the 10th appends the 11th.
        presenter.endDate = addDays(presenter.endDate, 1)
        presenter.appendSchedule(presenter.endDate)
    }

    /**
     * Gate for the dateLabel observer: it starts true so the first label is shown, drops to false
     * after one write, and the time picker sets it true again.
     */
    private var updateDateLabel = true
    private var lineStop: LineStopBO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StopScheduleBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupClickListeners()
        observeViewModel()
        loadLineStop()
    }

    private fun setupViews() {
        // Highlights the first tab at start, matching the schedule type the presenter is assumed
        // to load first.
        updateTabs(true)
        setToolbar(
            binding.toolbar.toolbar,
            getString(R.string.nearby_schedule_text),
            true
        )
        setupLinearRecyclerFallDown(binding.waitingRealTimeList)
        setupWrappingLinearRecycler(binding.scheduleList)
        binding.scheduleList.adapter = scheduleGroupAdapter
    }

    private fun loadLineStop() {
        if (intent.hasExtra(ARG_LINE_STOP)) {
            lineStop = getSerializableFromIntent(intent, ARG_LINE_STOP) as LineStopBO
            lineStop?.let { presenter.onStopSelected(it) }
        } else {
            // With no stop in the intent there is nothing to load, so the screen closes.
            finish()
        }
    }

    /**
     * The selected tab gets a visible primary-colored card and bold reversed text, and the other
     * card is hidden with regular text. The visibility checks make a repeat call with the same
     * argument change nothing.
     */
    private fun updateTabs(firstIsSelected: Boolean) {
        if (firstIsSelected) {
            with(binding.toolbar.customTabs) {
                if (btnFirst.visibility == View.INVISIBLE) {
                    btnFirst.visibility = View.VISIBLE
                    btnFirst.setCardBackgroundColor(resources.getColor(R.color.colorPrimary, theme))
                    tvFirst.setTextAppearance(R.style.BodyBoldText3Reversed)
                }
                if (btnSecond.visibility == View.VISIBLE) {
                    btnSecond.visibility = View.INVISIBLE
                    tvSecond.setTextAppearance(R.style.BodyRegularText3)
                }
            }
        } else {
            with(binding.toolbar.customTabs) {
                if (btnFirst.visibility == View.VISIBLE) {
                    btnFirst.visibility = View.INVISIBLE
                    tvFirst.setTextAppearance(R.style.BodyRegularText3)
                }
                if (btnSecond.visibility == View.INVISIBLE) {
                    btnSecond.visibility = View.VISIBLE
                    btnSecond.setCardBackgroundColor(resources.getColor(R.color.colorPrimary, theme))
                    tvSecond.setTextAppearance(R.style.BodyBoldText3Reversed)
                }
            }
        }
    }

    fun setupClickListeners() {
        binding.toolbar.customTabs.tvFirst.setOnClickListener {
            updateTabs(true)
            // Collapses the range back to the starting day before the type switch, so the
            // day-by-day extension starts over for the new type.
            presenter.endDate = presenter.startDate
            presenter.selectFirstScheduleType()
        }
        binding.toolbar.customTabs.tvSecond.setOnClickListener {
            updateTabs(false)
            presenter.endDate = presenter.startDate
            presenter.selectSecondScheduleType()
        }
        binding.reloadButton.setOnClickListener {
            presenter.refreshSchedule()
        }
        binding.baseHourText.setOnClickListener {
            // The picker opens at the current endDate.
            val timePicker = TimePickerDialog(presenter.endDate).also {
                it.setOnTimeSelectedListener(object : TimePickerDialog.OnTimeSelectedListener {
                    override fun onTimeSelected(date: Date) {
                        // Lets the next dateLabel emission replace the hour text.
                        updateDateLabel = true
                        presenter.startDate = date
                        presenter.endDate = date
                        presenter.loadSchedule(presenter.endDate)
                        // Real-time departures only make sense for today; picking tomorrow hides
                        // the next-departures section, and picking today shows it again.
                        val showNearbyDepartures = DateUtils.isToday(presenter.endDate.time)
                        if (!showNearbyDepartures) {
                            binding.nextDeparturesLayout.makeGone()
                        } else {
                            binding.nextDeparturesLayout.makeVisible()
                        }
                    }
                })
            }
            timePicker.show(supportFragmentManager, "")
        }
    }

    fun observeViewModel() {
        presenter.firstDestinations.observe(this, Observer { firstTitle ->
            binding.toolbar.customTabs.tvFirst.text = firstTitle
        })
        presenter.secondDestinations.observe(this, Observer { secondTitle ->
            binding.toolbar.customTabs.tvSecond.text = secondTitle
        })
        // A null or empty list hides the real-time list and shows its empty view.
        presenter.trains.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                binding.waitingRealTimeList.makeGone()
                binding.noResultsWaitingRealTime.root.makeVisible()
            } else {
                waitingTimesAdapter =
                    MetroWaitingTimesAdapter(it)
                binding.waitingRealTimeList.adapter = waitingTimesAdapter
                binding.waitingRealTimeList.makeVisible()
                binding.noResultsWaitingRealTime.root.makeGone()
            }

        })
        presenter.scheduleGroupsLiveData.observe(this, Observer { schedules ->
            schedules?.let { groups ->
                if (presenter.isScheduleLoaded) {
                    scheduleGroupAdapter.clearSchedules()
                    presenter.isScheduleLoaded = false
                }
                when (groups.hasSchedules()) {
                    true -> {
                        binding.scheduleList.makeVisible()
                        binding.noResultsSchedule.root.makeGone()
                        scheduleGroupAdapter.updateGroups(groups)
                    }
                    // The adapter is not updated here, so it keeps any groups it already holds
                    // behind the hidden list.
                    false -> {
                        binding.scheduleList.makeGone()
                        binding.noResultsSchedule.root.makeVisible()
                    }
                }
            }
        })
        presenter.dateLabel.observe(this, Observer { dateLabel ->
            if (updateDateLabel) {
                binding.baseHourText.text = dateLabel
                updateDateLabel = false
            }
        })
    }

}
