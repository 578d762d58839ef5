package app.transport.adapter2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.dates.currentDateString
import app.dates.formatDate
import app.dates.formatDateTimeSpanish
import app.transit.BusTimeResponse
import app.transit.isAmbOrBus
import app.transit.isFgc
import app.transit.isRodalies
import app.transit.isTbesOrTbaix
import app.gallevia.TransportInfoApi
import app.transport5.buildLineFilters
import app.transport5.buildLineFiltersFromStops
import app.transport5.buildTimeFilters
import app.transport5.toScheduleListByLine
import app.transport5.toTransportTimes
import app.transport5.transportTimesForFilter
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleVO
import mobile.noresidents.tmb.cat.models.transportInfo.TimeFilterVO
import mobile.noresidents.tmb.cat.models.transportInfo.TransportTimeVO
import java.util.Date

class StopSchedulePresenter(private val linesUseCase: TransportInfoApi) :
    BaseViewModel(), TransportTimesContract {

    private var hasLoaded = false

    private var selectedFilter: TimeFilterVO? = null

    private var selectedStop: LineStopBO? = null

    private var endDate = Date()
    private var startDate = Date()

    /**
     * Filters are appended on every load that has no line filter, so the same line can be added
     * more than once. Duplicates are collapsed by lineName only when published.
     */
    private val timeFilters = ArrayList<TimeFilterVO>()
    private val timeFiltersObs = MutableLiveData<List<TimeFilterVO>>()
    private val transportTimesObs = MutableLiveData<List<TransportTimeVO>>()
    private val headerTitle = MutableLiveData<String>()
    private val scheduleTimes = ArrayList<LineStopScheduleGroupVO>()
    private val scheduleGroupObs = MutableLiveData<ArrayList<LineStopScheduleGroupVO>>()
    private var firstLoad = true

    override fun getStartDate(): Date {
        return startDate
    }

    override fun getEndDate(): Date {
        return endDate
    }

    override fun getTimeFilters(): MutableLiveData<List<TimeFilterVO>> {
        return timeFiltersObs
    }

    override fun getTransportTimes(): MutableLiveData<List<TransportTimeVO>> {
        return transportTimesObs
    }

    override fun getScheduleGroups(): MutableLiveData<ArrayList<LineStopScheduleGroupVO>> {
        return scheduleGroupObs
    }

    override fun isSelectionActive(): Boolean {
        return hasLoaded
    }

    override fun setLoading(active: Boolean) {
        hasLoaded = active
    }

    /**
     * General loading method for waiting times and schedule of non-bus stops
     */
    private fun loadWaitingTimesAndSchedule(
        codi: LineStopBO,
        refreshTime: Boolean,
        refreshTimeLoading: Boolean,
        date: Date?,
        lineFilter: TimeFilterVO?
    ) {
        showLoading()

        //Only request waiting times when asked to
        val waitingTimesCall: Deferred<Result<List<TrainTimeBO>>>? = if (refreshTime){
            // Both requests are started before launch, so they run concurrently. They are awaited
            // in order inside launch, and the schedule filters are added before the waiting-time
            // filters.
            viewModelScope.async(dispatcher) {
                linesUseCase.getTransitWaitingTimes(codi.transitNameSpaceElement.label, codi.code)
            }
        }else {
            // When waiting times are not refreshed, any previously shown times are cleared at once
            // instead of being left stale.
            transportTimesObs.value = emptyList()
            null
        }

        // The same date text is used for the request and for parsing, so both refer to the same
        // day. A null date means today.
        val scheduleDateText = date?.formatDate() ?: currentDateString()
        headerTitle.value = date?.formatDateTimeSpanish() ?: Date().formatDateTimeSpanish()

        val scheduleTimesCall = if (refreshTimeLoading) {
            viewModelScope.async(dispatcher) {
                linesUseCase.getCoreStopSchedule(scheduleDateText, codi.transitNameSpaceElement.label, codi.code)
            }
        } else null


        viewModelScope.launch {
            //Get schedule times from api
            val stopSchedule = scheduleTimesCall?.await()
            // The local scheduleTimes shadows the property. It holds the raw API data; the
            // property holds the groups shown to the user.
            val scheduleTimes = if (stopSchedule is Result.Success) {
                if (lineFilter == null) {
                    //Only include lines when there is no line filter
                    timeFilters.addAll(stopSchedule.data.buildLineFiltersFromStops())
                } else {
                    this@StopSchedulePresenter.selectedFilter = lineFilter
                }
                // This marks the selection active, which isSelectionActive reports, once a
                // schedule arrives successfully.
                setLoading(active = true)
                stopSchedule.data
            } else emptyList()

            val waitingTimes = waitingTimesCall?.await()
            val times = if (waitingTimes is Result.Success) waitingTimes.data else emptyList()


            //Here we will add filters for the info panel even if there is no arriving times, for the first load
            if (times.isNotEmpty()) {
                firstLoad = false
            }

            if (lineFilter == null) {
                //Only include lines when there is no line filter
                timeFilters.addAll(times.buildLineFilters())
            } else {
                this@StopSchedulePresenter.selectedFilter = lineFilter
            }

            hideLoading()

            if (timeFilters.isEmpty()) {
                showEmpty()
            } else {

                //We first order the lines, so the selected one is shown in the first place
                if (timeFilters.size > 1) {
                    // The descending sort is stable, so entries with selected true move ahead of
                    // others. distinctBy then keeps the first entry per lineName, which makes the
                    // selected copy win when a line appears twice. For example, [A(false),
                    // B(false), A(true)] becomes [A(true), A(false), B(false)] and then [A(true),
                    // B(false)], which sortedBy reorders by name.
                    timeFilters.sortByDescending { time -> time.selected }
                }

                timeFiltersObs.value = timeFilters.distinctBy { t -> t.lineName }.sortedBy { t -> t.lineName }


                //If selected there is none filter, select the first one
                if (selectedFilter == null) {

                    //Select first line
                    timeFiltersObs.value?.let {
                        // This is safe because timeFilters is non-empty here, so the distinct list
                        // has at least one entry. Without a filter from the caller, the
                        // alphabetically first line is selected.
                        selectedFilter = it.first()
                    }
                }

                //Check if we need to load schedule times
                if (refreshTimeLoading) {

                    val lineName = selectedFilter?.lineName ?: ""
                    val textColor = selectedFilter?.textColor ?: 0
                    val color = selectedFilter?.color ?: 0

                    //Parse schedule data
                    val parsedTimes =
                        scheduleTimes.toScheduleListByLine(lineName, textColor, color, scheduleDateText)
                            .sortedBy {
                                it.orderDate
                            }

                    //We distinguish between first load and filter change
                    val timesTodayFiltered = ArrayList<LineStopScheduleVO>()

                    //FILTER CHANGE
                    //When there is data for a day at least, we won't filter future ones, as we need to see those as well when filtering
                    if (this@StopSchedulePresenter.scheduleTimes.isNotEmpty()) {
                        timesTodayFiltered.addAll(parsedTimes)
                    } else {
                        //FIRST LOAD
                        val currentDate = date?.time ?: Date().time

                        //We will hide the ones that have already departed
                        timesTodayFiltered.addAll(parsedTimes.filter {
                            (it.orderDate?.time ?: 0L) > currentDate
                        })
                    }

                    //Convert schedule times data into the expected format
                    this@StopSchedulePresenter.scheduleTimes.add(
                        LineStopScheduleGroupVO(
                            date ?: Date(), timesTodayFiltered
                        )
                    )

                    // The same ArrayList instance is posted each time, so observers receive the
                    // mutated list.
                    scheduleGroupObs.value = this@StopSchedulePresenter.scheduleTimes
                }

                //Convert transport data into the expected format
                val transportTimes = times.toTransportTimes(selectedFilter)
                // Only non-theoretical times are shown as waiting times.
                transportTimesObs.value = transportTimes.filter { t -> !t.teoricTime }
            }
        }
    }

    /**
     * General loading method for bus times and scheduler
     */
    private fun loadBusWaitingTimesAndSchedule(
        codi: LineStopBO,
        refreshTime: Boolean,
        refreshTimeLoading: Boolean,
        date: Date?,
        lineFilter: TimeFilterVO?
    ) {

        showLoading()

        //Only request waiting times when asked to
        val busWaitingTimesCall: Deferred<Result<BusTimeResponse>>? = if (refreshTime){
            viewModelScope.async(dispatcher) {
                linesUseCase.getStopInfo(codi.transitNameSpaceElement.label, codi.code)
            }
        }else {
            transportTimesObs.value = emptyList()
            null
        }

        val scheduleDateText = date?.formatDate() ?: currentDateString()
        headerTitle.value = date?.formatDateTimeSpanish() ?: Date().formatDateTimeSpanish()

        val scheduleTimesCall = if (refreshTimeLoading) {
            viewModelScope.async(dispatcher) {
                linesUseCase.getCoreStopSchedule(scheduleDateText, codi.transitNameSpaceElement.label, codi.code)
            }
        } else null

        viewModelScope.launch {
            //Get schedule times from api
            val stopSchedule = scheduleTimesCall?.await()
            val scheduleTimes = if (stopSchedule is Result.Success) {
                if (lineFilter == null) {
                    //Only include lines when there is no line filter
                    timeFilters.addAll(stopSchedule.data.buildLineFiltersFromStops())
                } else {
                    this@StopSchedulePresenter.selectedFilter = lineFilter
                }
                setLoading(active = true)
                stopSchedule.data
            } else emptyList()


            val waitingTimesBus= busWaitingTimesCall?.await()

            //Here we will get bus times
            val times: List<BusTimeBusLineBO> = if (waitingTimesBus is Result.Success) {
                // The bus response can hold several stops, so only the one whose stopCode matches
                // codi.code is used. Lines with no times are dropped, and a missing stop yields an
                // empty list.
                waitingTimesBus.data.busStops.firstOrNull {
                    //codi is STOP CODE on bus
                    it.stopCode.toString() == codi.code
                }?.lines?.filter {
                    it.times.isNotEmpty()
                } ?: emptyList()
            } else emptyList()


            if (lineFilter == null) {
                //Only include lines when there is no line filter
                timeFilters.addAll(times.buildTimeFilters(true))
            } else {
                this@StopSchedulePresenter.selectedFilter = lineFilter
            }

            hideLoading()

            if (timeFilters.isEmpty()) {
                showEmpty()
            } else {

                //We first order the lines, so the selected one is shown in the first place
                if (timeFilters.size > 1) {
                    timeFilters.sortByDescending { time -> time.selected }
                }

                timeFiltersObs.value = timeFilters.distinctBy { t -> t.lineName }.sortedBy { t -> t.lineName }


                //If selected there is none filter, select the first one
                if (selectedFilter == null) {

                    //Select first line
                    timeFiltersObs.value?.let {
                        selectedFilter = it.first()
                    }
                }

                //Check if we need to load schedule times
                if (refreshTimeLoading) {

                    val lineName = selectedFilter?.lineName ?: ""
                    val textColor = selectedFilter?.textColor ?: 0
                    val color = selectedFilter?.color ?: 0

                    //Parse schedule data
                    val parsedTimes =
                        scheduleTimes.toScheduleListByLine(lineName, textColor, color, scheduleDateText)
                            .sortedBy {
                                it.orderDate
                            }

                    //We distinguish between first load and filter change
                    val timesTodayFiltered = ArrayList<LineStopScheduleVO>()

                    //FILTER CHANGE
                    //When there is data for a day at least, we won't filter future ones, as we need to see those as well when filtering
                    if (this@StopSchedulePresenter.scheduleTimes.isNotEmpty()) {
                        timesTodayFiltered.addAll(parsedTimes)
                    } else {
                        //FIRST LOAD
                        val currentDate = date?.time ?: Date().time

                        //We will hide the ones that have already departed
                        timesTodayFiltered.addAll(parsedTimes.filter {
                            (it.orderDate?.time ?: 0L) > currentDate
                        })
                    }

                    //Convert schedule times data into the expected format
                    this@StopSchedulePresenter.scheduleTimes.add(
                        LineStopScheduleGroupVO(
                            date ?: Date(), timesTodayFiltered
                        )
                    )

                    scheduleGroupObs.value = this@StopSchedulePresenter.scheduleTimes
                }


                //Convert transport data into the expected format
                selectedFilter?.let { filter ->
                    val transportTimes = times.transportTimesForFilter(filter)
                    transportTimesObs.value = transportTimes.filter { t -> !t.teoricTime }
                }
            }
        }
    }

    /**
     * Routing: bus stops fetch waiting times always and the schedule only when refreshTime is
     * true. FGC, Rodalies and TBES/TBAIX stops do the same. All other stops skip waiting times and
     * always fetch the schedule. The refreshTime argument here feeds refreshTimeLoading, not
     * refreshTime.
     */
    override fun loadWaitingTimesAndSchedule(
        refreshTime: Boolean,
        date: Date?,
        lineFilter: TimeFilterVO?,
        clearSchedule: Boolean?
    ) {
        // Nothing is loaded until showLineStop has stored a stop.
        selectedStop?.let {

            if (clearSchedule == true){
                scheduleTimes.clear()
            }

            //Check if bus or train
            if (it.isAmbOrBus) {
                loadBusWaitingTimesAndSchedule(it,true, refreshTime, date, lineFilter)
            } else {
                //Metro
                if (it.isFgc||it.isRodalies||it.isTbesOrTbaix){
                    loadWaitingTimesAndSchedule(it,true, refreshTime, date, lineFilter)
                }else{
                    loadWaitingTimesAndSchedule(it,false, true, date, lineFilter)
                }

            }
        }
    }

    override fun showLineStop(stop: LineStopBO) {
        //Save selected stop
        this.selectedStop = stop

        //Load stop data and schedule
        loadWaitingTimesAndSchedule(true)
    }

    override fun setFilterDate(date: Date?) {
        // The schedule is not cleared, so the new day's group is appended after the existing ones.
        loadWaitingTimesAndSchedule(true, date, selectedFilter)
    }

    override fun setSelectedDate(date: Date?) {
        // Existing day groups are cleared first, so the chosen date replaces what is shown. It is
        // also treated as a first load, which hides departed times.
        loadWaitingTimesAndSchedule(true, date, selectedFilter,true)

    }

    override fun setStartDate(date: Date) {
        this.startDate = date
    }

    override fun setEndDate(date: Date) {
        this.endDate = date

    }

    override fun retry() {
        // Because refreshTime is false, bus and FGC/Rodalies/TBES-TBAIX stops refetch only waiting
        // times, while other stops refetch only the schedule.
        loadWaitingTimesAndSchedule(false, null, selectedFilter)
    }

    override fun getHeaderTitle(): MutableLiveData<String> {
        return headerTitle
    }

}
