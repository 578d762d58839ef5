/*
 * Keeps the trip search parameters behind a trip planner screen and turns them into route options
 * that the screen observes through LiveData. The screen calls the setters to edit the shared
 * TripSearchParams. Most setters then run searchRoutes whenever both origin and destination are
 * set. setAccessible, setTimeType and setUseNow only change the parameters, so their effect shows
 * on the next search. searchRoutes cancels any running search and queries the gateway twice in
 * parallel, once for transit and once for walking only. It then publishes one filter option per
 * mode group. The gateway's own filter holds the user's operator bans and optimization mode; it is
 * read on each search and reset when the ViewModel is cleared.
 */
package app.planner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.planner3.RoutePlannerGateway
import app.tripplanner.sortByEndTime
import app.ui.BaseViewModel
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO
import geo.ReverseLookup
import itinerary.ItineraryModel
import itinerary.isEmptyList
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.TransportFilterVO
import tripplanner2.TimeType
import tripplanner2.TripSearchParams
import tripplanner2.allLegsWalk
import tripplanner2.createTransitFilter
import tripplanner2.createWalkFilter
import tripplanner2.toItineraryVO
import java.util.Calendar

class PlannerPresenter(
    private val suggestedRoutesUsecase: RoutePlannerGateway,
    private val geocoderUseCase: ReverseLookup
) : BaseViewModel(), PlannerView {

    /**
     * Total itineraries found by the latest search: transit results after walk-only ones are
     * removed, plus walking results. It is reset to zero at the start of each search.
     */
    private var resultCount: Int = 0

    private var job = SupervisorJob()
    /**
     * Cancelling the old job and then reading this property again yields a fresh SupervisorJob, so
     * a new search can launch while the previous one is abandoned.
     */
    private val routeJob: Job
        get() {
            if (job.isCancelled) job = SupervisorJob()
            return job
        }

    /**
     * Mutable search state shared by every setter. searchRoutes reads it when the coroutine
     * starts, not when the setter was called.
     */
    private val filter = TripSearchParams()

    private val departureTime = MutableLiveData<Calendar>()
    private val hideResults = MutableLiveData<Boolean>()
    private val results = MutableLiveData<List<TransportFilterVO>>()
    private val hideError = MutableLiveData<Boolean>()
    private val showError = MutableLiveData<Boolean>()

    private val routeSelected = MutableLiveData<TransportFilterVO>()
    private val selectedTransport = MutableLiveData<PlanItinararyVO>()

    private fun searchRoutes() {

        // Cancels any search still in flight so that an older, slower response cannot overwrite
        // newer results.
        routeJob.cancel()

        viewModelScope.launch(routeJob) {

            showError.value = true
            showLoading()
            hideError()

            resultCount = 0
            hideError.value = false

            val origin = filter.originCoordinates
            val destination = filter.destinationCoordinates
            val maxTransfers = filter.maxTransfers
            val maxWalk = filter.getWalkDistance()
            val isArrival = filter.timeType == TimeType.ARRIVAL
            // Zero-padded 24-hour time, for example 9:07 becomes "09:07". The date below is month,
            // day and four-digit year joined by hyphens.
            val timeStr = String.format("%1\$tH:%1\$tM", filter.calendar)
            val dateStr = String.format("%1\$tm-%1\$td-%1\$tY", filter.calendar)

            // Public transport options copied from the user's filter
            val attributes = PlannerSearchFilterBO()
            attributes.transportBannedOperators.addAll(
                suggestedRoutesUsecase.filter.transportBannedOperators)
            attributes.transportOptimizationMode =
                suggestedRoutesUsecase.filter.transportOptimizationMode
            // An empty ban list is sent to the gateway as null rather than as an empty list.
            val bannedOperators = attributes.transportBannedOperators.let {
                if (it.isEmpty()) null else it
            }

            // Both queries run at once on the same origin, destination, time and walk limit. Only
            // this transit query carries the user's optimization mode and operator bans.
            val publicSearch = async(dispatcher) {
                suggestedRoutesUsecase.getPlanRouteForModeGroup(
                    origin = origin,
                    destination = destination,
                    date = dateStr,
                    time = timeStr,
                    arriveBy = isArrival,
                    maxWalkDistance = maxWalk,
                    wheelchairAccessible = true,
                    maxTransfers = maxTransfers,
                    modeGroup = ModeGroupBO.TRANSIT_MIXED,
                    optimizationMode = attributes.transportOptimizationMode,
                    bannedNetworks = null,
                    bannedOperators = bannedOperators
                )
            }

            val privateSearch = async(dispatcher) {
                suggestedRoutesUsecase.getPlanRouteForModeGroup(
                    origin = origin,
                    destination = destination,
                    date = dateStr,
                    time = timeStr,
                    arriveBy = isArrival,
                    maxWalkDistance = maxWalk,
                    wheelchairAccessible = true,
                    maxTransfers = maxTransfers,
                    modeGroup = ModeGroupBO.ONLY_WALK,
                    optimizationMode = null,
                    bannedNetworks = null,
                    bannedOperators = null
                )
            }

            // Awaiting both before building results means the options appear together, even when
            // one query finishes early.
            val publicTrip = publicSearch.await()
            val privateTrip = privateSearch.await()

            // create public transport itineraries, dropping walk-only ones
            val itineraries: ArrayList<PlanItinararyVO> =
                when (publicTrip) {
                    is Result.Success ->
                        publicTrip.data
                            .sortByEndTime()
                            .map { it.toItineraryVO(filter) } as ArrayList<PlanItinararyVO>
                    else -> arrayListOf()
                }.apply { removeIf { itinerary -> itinerary.allLegsWalk() } }

            // A failed transit query contributes an empty list here instead of aborting the
            // search.
            resultCount += itineraries.size

            // create private transport itinerary
            val privateItineraries: List<PlanItinararyVO> =
                when (privateTrip) {
                    is Result.Success ->
                        privateTrip.data
                            .sortByEndTime()
                            .map { tripTmb -> tripTmb.toItineraryVO(filter) }
                    else -> listOf()
                }

            resultCount += privateItineraries.size

            // check empty itineraries
            if (resultCount == 0) {
                // Emmiter result se esta vacio
                hideResults.value = true
                // When neither query yields anything, the default filter set is published
                // alongside the no-results flag.
                results.value = TransportFilterVO.defaultFilters()
            } else {
                val options = ArrayList<TransportFilterVO>()

                // add public transport itinerary
                if (null == bannedOperators || !bannedOperators.isEmptyList()) {
                    // The transit option may hold an empty list when only walking routes were
                    // found; it is still offered.
                    options.add(createTransitFilter(itineraries, filter))
                }

                // add private transport itinerary
                options.add(createWalkFilter(privateItineraries, filter))

                // publish the available options
                results.value = options
            }

            // Runs only if this coroutine was not cancelled by a newer search.
            hideLoading()
        }
    }

    override fun setAccessible(accessible: Boolean) {
        filter.accessible = accessible
    }

    override fun refreshRoutes() {
        // Without both locations there is nothing to plan, so the call does nothing.
        if (filter.hasBothLocations()) searchRoutes()
    }

    override fun onCleared() {
        super.onCleared()
        // Also resets the gateway's shared filter, so operator bans and the optimization mode do
        // not outlive this screen.
        routeJob.cancel()
        suggestedRoutesUsecase.resetFilter()
    }

    override fun decreaseTime(minutes: Int) {

        filter.isUseNow = false
        // Works on a clone so the stored time stays untouched if the change is rejected. For
        // example, with the time at 10:20 and now at 10:00, minus 15 gives 10:05 and is applied,
        // while minus 30 gives 9:50 and is ignored. isUseNow is cleared in both cases.
        val time = filter.calendar.clone() as Calendar
        time.add(Calendar.MINUTE, -minutes)

        if (time.time.after(Calendar.getInstance().time)) {
            filter.setDateTime(time)
            departureTime.value = time
            if (filter.hasBothLocations()) searchRoutes()
        }
    }

    override fun swapOriginDestination() {
        filter.swapOriginDestination()
        if (filter.hasBothLocations()) searchRoutes()
    }

    override fun setOriginFromLocation(lat: Double, lng: Double) {
        filter.isOriginCurrent = true
        filter.origin = geocoderUseCase.reverseGeocode(lat, lng)
        if (filter.hasBothLocations()) searchRoutes()
    }

    override fun setTimeType(timeMode: TimeType) {
        filter.timeType = timeMode
    }

    override fun canDecreaseTime(minutes: Int): Boolean {

        // In "use now" mode the time cannot be moved earlier.
        if (filter.isUseNow) return false

        // Counts whole minutes between the shifted time and now, using integer division. For
        // example, with the time at 10:40, now at 10:00 and 15 minutes, the gap is 25, which is at
        // least 14, so this returns true. At 10:20 the gap is 5, so it returns false. Past times
        // give negative gaps and also return false.
        val isSelected =
            Calendar
                .getInstance()
                .run {
                    (filter.calendar.clone() as Calendar)
                        .apply { add(Calendar.MINUTE, -minutes) }
                        .let { goTime -> (goTime.timeInMillis - timeInMillis) / 60000 }
                }
                .let { millis -> millis >= minutes - 1 }

        return isSelected
    }

    override fun setOrigin(placeSubscription: ItineraryModel, isCurrent: Boolean) {
        filter.selectFirstMode()
        filter.origin = placeSubscription
        filter.isOriginCurrent = isCurrent
        if (filter.hasBothLocations()) searchRoutes()
    }

    override fun setStartDate(calendar: Calendar) {
        filter.setDateTime(calendar)
        if (filter.hasBothLocations()) searchRoutes()
    }

    /**
     * Updated only by increaseTime and decreaseTime, not by setStartDate.
     */
    override fun getSelectedDate() = departureTime

    override fun hasNoOrigin(): Boolean = filter.origin == null

    override fun getDestination(): ItineraryModel? = filter.destination

    override fun setUseNow(useNow: Boolean) {
        filter.isUseNow = useNow
    }

    override fun getNoResults(): MutableLiveData<Boolean> = hideResults

    /**
     * The parameter shadows the filter property, so this only records the user's chosen option and
     * does not touch the search parameters.
     */
    override fun applyTransportFilter(filter: TransportFilterVO) {
        routeSelected.value = filter
    }

    override fun getDestinationName(): String = filter.destination?.name ?: ""

    override fun getTransportFilter(): MutableLiveData<TransportFilterVO> = routeSelected

    override fun getTransportOptions(): MutableLiveData<List<TransportFilterVO>> = results

    override fun getOriginName(): String = filter.origin?.name ?: ""

    override fun refreshItinerary() {}

    override fun getItinerary() = selectedTransport

    override fun increaseTime(minutes: Int) {

        filter.isUseNow = false

        val departure = filter.calendar
        // Unlike decreaseTime, this adds minutes to the Calendar returned by filter.calendar
        // without cloning it and without a future-time check. Observers receive a clone instead.
        departure.add(Calendar.MINUTE, minutes)

        filter.setDateTime(departure)
        departureTime.value = filter.calendar.clone() as Calendar

        if (filter.hasBothLocations()) {
            searchRoutes()
        }
    }

    override fun isDestinationCurrent(): Boolean = filter.isDestinationCurrent

    /**
     * The when covers both TimeType values, so each mode maps to its own title string.
     */
    override fun getTimeTypeTitleRes(): Int = when (filter.timeType) {
        TimeType.DEPARTURE -> R.string.trip_planner_leaving_time_departure_title_option
        TimeType.ARRIVAL -> R.string.trip_planner_leaving_time_arrival_title_option
    }

    /**
     * Each optimization mode that differs from a fresh PlannerSearchFilterBO counts as one, plus
     * one per banned bike network and per banned operator. For example, a changed transport mode
     * with two banned operators and one banned network gives 4.
     */
    override fun getActiveFilterCount(): Int {
        val defaultFilter = PlannerSearchFilterBO()
        val regularFilter = suggestedRoutesUsecase.filter
        var count = 0

        if (defaultFilter.bikeOptimizationMode != regularFilter.bikeOptimizationMode) {
            count += 1
        }

        if (defaultFilter.transportOptimizationMode != regularFilter.transportOptimizationMode) {
            count += 1
        }
        count += (regularFilter.bikeBannedNetworks.size +
            regularFilter.transportBannedOperators.size)
        return count
    }

    override fun isOriginCurrent(): Boolean = filter.isOriginCurrent

    override fun setDestination(
        placeSubscription: ItineraryModel,
        isCurrent: Boolean
    ) {
        // Sets the destination and then searches if the origin is already set, mirroring
        // setOrigin.
        filter.selectSecondMode()
        filter.destination = placeSubscription
        filter.isDestinationCurrent = isCurrent
        if (filter.hasBothLocations()) searchRoutes()
    }
}
