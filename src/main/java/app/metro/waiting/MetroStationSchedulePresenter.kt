/*
 * Loads live metro waiting times and a day's timetable for the selected stop and publishes them
 * through LiveData. Every public action ends in loadWaitingTimesAndSchedule, whose flags decide
 * whether earlier schedule groups are dropped and whether the timetable is fetched. Nothing
 * happens until a stop has been selected. Both requests start in parallel on the dispatcher, and
 * one coroutine then awaits them in turn, sets trains, adds a schedule group and hides the loading
 * indicator.
 */
package app.metro.waiting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO
import app.dates.currentDateString
import app.dates.formatDate
import app.dates.formatDateTimeSpanish
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleVO
import mobile.noresidents.tmb.cat.models.transportInfo.TrainTimeJourneyVO
import app.config3.Result
import app.transit.TransitType
import app.transit.journeysOfTrack
import app.transit.stationsByCode
import app.transport5.flattenJourneys
import app.transport5.toScheduleList
import app.gallevia.TransportInfoApi

class MetroStationSchedulePresenter(
    private val linesUseCase: TransportInfoApi
) : BaseViewModel(), MetroStationScheduleContract {

    private var scheduleLoaded = false
    override var isScheduleLoaded: Boolean
        get() = scheduleLoaded
        set(value) {
            scheduleLoaded = value
        }

    override var startDate = Date()
    override var endDate = Date()

    private var selectedStop: LineStopBO? = null
    override val firstDestinations = MutableLiveData<String>()
    override val secondDestinations = MutableLiveData<String>()
    override val trains = MutableLiveData<List<TrainTimeJourneyVO>>()

    private val scheduleGroups = ArrayList<LineStopScheduleGroupVO>()
    override val scheduleGroupsLiveData = MutableLiveData<ArrayList<LineStopScheduleGroupVO>>()

    override val dateLabel = MutableLiveData<String>()

    /**
     * Holds 1 or 2 and is set only by the two select methods. The same value picks the track in
     * journeysOfTrack and, as a Long, in toScheduleList.
     */
    private var scheduleType = 1

    /**
     * Each load that clears the groups increments this counter. A load keeps the value it started
     * with and drops its timetable result if a later clearing load has changed it, so a slow
     * response cannot add a group for an old stop, type or date.
     */
    private var scheduleGeneration = 0

    override fun onStopSelected(stop: LineStopBO) {
        selectedStop = stop
        loadRoutesForStop()
        loadWaitingTimesAndSchedule(clearSchedule = true, date = null, isTrainWaiting = true)
    }

    /**
     * No timetable is requested and the groups are kept, so only the trains are refreshed and no
     * group is added.
     */
    override fun refreshSchedule() {
        loadWaitingTimesAndSchedule(clearSchedule = false, date = null, isTrainWaiting = false)
    }

    override fun selectFirstScheduleType() {
        scheduleType = 1
        loadWaitingTimesAndSchedule(clearSchedule = true, date = null, isTrainWaiting = true)
    }

    override fun selectSecondScheduleType() {
        scheduleType = 2
        loadWaitingTimesAndSchedule(clearSchedule = true, date = null, isTrainWaiting = true)
    }

    /**
     * Destinations come from the first two routes. A missing route gives an empty string, and a
     * failed result leaves the previous values unchanged.
     */
    private fun loadRoutesForStop() {
        viewModelScope.launch {
            selectedStop?.let { selectedStop ->
                val routesRes = withContext(dispatcher) {
                    linesUseCase.getCoreLineRoutes(selectedStop.transitNamespaceType.label, selectedStop.lineCode)
                }
                if (routesRes is Result.Success) {
                    firstDestinations.value = routesRes.data.getOrNull(0)?.destination ?: ""
                    secondDestinations.value = routesRes.data.getOrNull(1)?.destination ?: ""
                }
            }

        }
    }

    override fun loadSchedule(date: Date?) {
        loadWaitingTimesAndSchedule(clearSchedule = true, date = date, isTrainWaiting = true)
    }

    /**
     * This keeps the existing groups and leaves the generation unchanged. The fetched day is added
     * after them without removing past entries.
     */
    override fun appendSchedule(date: Date?) {
        loadWaitingTimesAndSchedule(clearSchedule = true, date = date, isTrainWaiting = false)
    }

    /**
     * Passing true for isTrainWaiting starts a fresh list of groups, and null acts like false.
     */
    private fun loadWaitingTimesAndSchedule(clearSchedule: Boolean, date: Date?, isTrainWaiting: Boolean?) {
        selectedStop?.let { stop ->
            if (isTrainWaiting == true) {
                scheduleGroups.clear()
                scheduleGeneration++
            }
            val generation = scheduleGeneration
            showLoading()
            // Waiting times are requested only for metro stops. For other stops this is null and
            // trains end up as an empty list.
            val metroTimeWaitDef = if (stop.transitNamespaceType == TransitType.metro)
                viewModelScope.async(dispatcher) {
                    linesUseCase.getMetroStationWaitingTimes(stop.code)
                }
            else null

            val finalDate = date?.formatDate() ?: currentDateString()
            dateLabel.value = date?.formatDateTimeSpanish() ?: Date().formatDateTimeSpanish()

            val scheduleDef = if (clearSchedule)
                viewModelScope.async(dispatcher) {
                    linesUseCase.getCoreStopSchedule(finalDate, stop.transitNamespaceType.label, stop.code)
                }
            else null

            viewModelScope.launch {

                var metroTimeEmpty = true
                // The let also runs when the deferred is null. A null or failed result leaves
                // metroTimeEmpty true.
                metroTimeWaitDef?.await().let {
                    if (it is Result.Success) {

                        // Keep only the stations that still have upcoming trains
                        val metroWaitingBOs = it.data.map { line ->
                            val stations = line.stations.filter {
                                // A station is kept if any of its journeys has a next train. A
                                // line whose stations all drop keeps an empty list and is not
                                // removed.
                                it.metroTimeJourneys.any { it.nextTrains?.isNotEmpty() == true }
                            }.takeIf { it.isNotEmpty() } ?: emptyList()
                            line.copy(stations = stations)
                        }

                        val stations = ArrayList<MetroTimeStationBO>()
                        for (metroLine in metroWaitingBOs) {
                            // Codes are matched in integer form, so "0123" matches as "123". A
                            // non-numeric code matches no station.
                            val stop = stop.code.toIntOrNull()?.toString()?.let {
                                metroLine.stationsByCode(it)
                            }
                            stations.addAll(stop ?: ArrayList<MetroTimeStationBO>())
                        }

                        val journeys = stations.journeysOfTrack(scheduleType)

                        metroTimeEmpty = journeys.isEmpty()

                        trains.value = journeys.flattenJourneys()
                    }
                }
                // This also clears trains after a failure or for a non-metro stop, so trains from
                // the previous stop do not stay visible.
                if (metroTimeEmpty) trains.value = emptyList()

                scheduleDef?.await().let {
                    if (it is Result.Success && generation == scheduleGeneration) {
                        isScheduleLoaded = true
                        val scheduleList = it.data.toScheduleList(scheduleType.toLong(), finalDate)
                        // compareValues puts entries with a null orderDate first.
                        val orderedList = scheduleList.sortedWith(OrderDateComparator())
                        val scheduleToAdd = ArrayList<LineStopScheduleVO>()

                        // Only the first group of a fresh list is trimmed to entries after the
                        // requested date, or after now. For example, a load at 10:00 drops 09:50
                        // and keeps 10:05. A null orderDate counts as 0, so that entry is dropped.
                        if (scheduleGroups.isNotEmpty()) {
                            scheduleToAdd.addAll(orderedList)
                        } else {
                            scheduleToAdd.addAll(
                                orderedList.filter { scheduleVO ->
                                    (scheduleVO.orderDate?.time ?: 0L) > (date?.time ?: Date().time)
                                }
                            )
                        }
                        scheduleGroups.add(LineStopScheduleGroupVO(date ?: Date(), scheduleToAdd))
                        // The same list object is posted every time, so later clears and additions
                        // change what observers already hold.
                        scheduleGroupsLiveData.value = scheduleGroups
                    }
                }

                // This runs whether or not either result was a success.
                hideLoading()
            }
        }// selectedStop

    }

    private class OrderDateComparator : Comparator<LineStopScheduleVO> {
        override fun compare(o1: LineStopScheduleVO, o2: LineStopScheduleVO): Int =
            compareValues(o1.orderDate, o2.orderDate)
    }
}
