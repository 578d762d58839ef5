/*
 * Renders the schedule of one line stop: the stop comes from the launching intent and goes to the
 * presenter, and four observed streams from the presenter fill the screen. These streams are time
 * filters, real-time waiting times, schedule groups and the header title. User actions push new
 * dates or a filter back into the presenter, which then emits fresh data. These actions are
 * reload, picking a time, tapping a filter and the schedule adapter's next-day callback. onCreate
 * registers listeners and observers before calling showLineStop.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.stopSchedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import app.ui.binding.StopScheduleBinding
import app.dates.addDays
import app.transport5.hasSchedules
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.timepicker.TimePickerDialog
import app.sharing.setupHorizontalRecyclerFallDown
import app.sharing.setupWrappingLinearRecycler
import app.transport.adapter2.ScheduleGroupAdapter
import app.transport.adapter2.StopSchedulePresenter
import app.transport.adapter2.TimeFilterAdapter
import app.transport.adapter2.TransportTimeAdapter
import app.ui.UiStateProvider
import java.util.Date
import app.view.makeGone
import app.view.makeVisible

class StopScheduleActivity : BaseActivity() {
    companion object {
        /**
         * The extra key must match the one loadLineStop checks and reads, or the activity finishes
         * at once.
         */
        fun createIntent(lineStop: LineStopBO, activity: Activity): Intent {
            return Intent(activity, StopScheduleActivity::class.java).apply {
                putExtra("arg.line.stop", lineStop)
            }
        }
    }

    private val viewModel: StopSchedulePresenter by viewModel()
    private lateinit var binding: StopScheduleBinding

    private var lineStop: LineStopBO? = null

    /**
     * Starts true so the first header title is written; a time pick sets it true again.
     */
    private var dateSelected = true
    /**
     * The callback moves the start date one day forward and makes that the filter date. A start on
     * day N becomes day N+1, and the presenter loads that day's schedules.
     */
    private val scheduleAdapter = ScheduleGroupAdapter {
        // Move one day ahead and load its schedules
        this.viewModel.setStartDate(viewModel.getStartDate().addDays(1))
        viewModel.setFilterDate(viewModel.getStartDate())
    }
    private var linksAdapter: TimeFilterAdapter? = null
    /**
     * A new adapter is created for each non-empty list of waiting times.
     */
    private var waitingAdapter: TransportTimeAdapter? = null

    override fun getViewModels(): List<UiStateProvider> {
        return listOf(viewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StopScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindListeners()
        observeViewModel()
        loadLineStop()
        setupRecyclerViews()
    }

    private fun setupRecyclerViews() {
        setupHorizontalRecyclerFallDown(binding.rvLinks)
        setupWrappingLinearRecycler(binding.rvWaitingRealTime)
        setupWrappingLinearRecycler(binding.rvSchedule)
        binding.rvSchedule.adapter = scheduleAdapter
        setToolbar(binding.toolbar, getString(R.string.nearby_schedule_text), true)
    }

    private fun loadLineStop() {
        // finish() does not stop the rest of onCreate, so setupRecyclerViews still runs when the
        // extra is missing.
        if (intent.hasExtra("arg.line.stop")) {
            lineStop = intent.getSerializableFromIntent("arg.line.stop") as LineStopBO
            lineStop?.let { this.viewModel.showLineStop(it) }
        } else {
            finish()
        }
    }

    fun bindListeners() {
        binding.ivReload.setOnClickListener {
            viewModel.retry()
        }
        binding.tvBaseHour.setOnClickListener {
            // The picker opens on the presenter's current start date.
            val timePicker = TimePickerDialog(viewModel.getStartDate())
            timePicker.setOnTimeSelectedListener(object : TimePickerDialog.OnTimeSelectedListener { override fun onTimeSelected(date: Date) {
                // Start, end and selected date all take the picked time, and the next header title
                // emitted replaces tvBaseHour.
                dateSelected = true
                viewModel.setEndDate(date)
                viewModel.setStartDate(date)
                viewModel.setSelectedDate(viewModel.getStartDate())

                // Real-time next departures are shown only when the picked date is today.
                if (!DateUtils.isToday(viewModel.getStartDate().time)) {
                    binding.llNextDepartures.makeGone()
                } else {
                    binding.llNextDepartures.makeVisible()
                }
            } })
            timePicker.show(
                supportFragmentManager, ""
            )
        }
    }

    fun observeViewModel() {
        this.viewModel.run {
            getTimeFilters().observe(this@StopScheduleActivity) { items ->
                items?.let {
                    if (items.isNotEmpty()) {
                        // Each non-empty list replaces the adapter. A tap resets the start date to
                        // the end date, which is the last picked time, and then reloads with the
                        // tapped filter.
                        linksAdapter = TimeFilterAdapter(items) {
                            linksAdapter?.notifyDataSetChanged()

                            viewModel.setStartDate(viewModel.getEndDate())
                            viewModel.loadWaitingTimesAndSchedule(
                                true, null,
                                it,
                                true
                            )
                        }
                        binding.rvLinks.adapter = linksAdapter
                    } else {
                        // An empty filter list hides the whole filter row.
                        binding.llLinks.visibility = View.GONE
                    }
                }
            }
            getTransportTimes().observe(this@StopScheduleActivity) {
                // A null or empty list shows the no-results placeholder in place of the real-time
                // list.
                if (it.isNullOrEmpty()) {
                    binding.rvWaitingRealTime.makeGone()
                    binding.noResultsWaitingRealTime.root.makeVisible()
                } else {
                    waitingAdapter = TransportTimeAdapter()
                    waitingAdapter?.submitList(it)
                    binding.rvWaitingRealTime.adapter = waitingAdapter
                    binding.rvWaitingRealTime.makeVisible()
                    binding.noResultsWaitingRealTime.root.makeGone()
                }
            }

            getScheduleGroups().observe(this@StopScheduleActivity) {
                it?.run {
                    // Old groups are cleared only when the presenter reports an active selection,
                    // which also ends loading. Otherwise, updateGroups gets the new groups without
                    // a clear.
                    if (viewModel.isSelectionActive()) { // Clear previous content
                        scheduleAdapter.clearSchedules()
                        viewModel.setLoading(false)
                    }
                    // A list with no schedules swaps the recycler for the no-results placeholder.
                    if (it.hasSchedules()) {
                        binding.rvSchedule.makeVisible()
                        binding.noResultsSchedule.root.makeGone()
                        scheduleAdapter.updateGroups(it)
                    } else {
                        binding.rvSchedule.makeGone()
                        binding.noResultsSchedule.root.makeVisible()
                    }
                }
            }
            getHeaderTitle().observe(this@StopScheduleActivity) {
                // Only the first title after start-up or a time pick is written; dateSelected then
                // goes false, so later titles are ignored until the next pick.
                if (dateSelected) {
                    binding.tvBaseHour.text = it
                    dateSelected = false
                }
            }
        }
    }
}
