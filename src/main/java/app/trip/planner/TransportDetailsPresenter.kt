/*
 * Builds the rows shown for one planned itinerary (an origin row, one row per leg and a
 * destination row) and publishes them through LiveData. It then fills in each transit leg's row
 * asynchronously. For metro, bus and train-type legs, coroutines fetch stops, alerts and waiting
 * times through the injected use cases. They write the results into the already-published
 * RouteDetailsVO at a fixed list index, then post that index to one of two LiveData values so the
 * view can refresh the row. showItinerary must run first, because the row indexes the loaders
 * capture are only valid for the list it builds.
 */
package app.trip.planner

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.config3.Result
import app.language.LanguageManager
import app.mapcommon.sortByLongDesc
import app.gallevia.BusUseCaseApi
import app.gallevia.MetroApi
import app.gallevia.TransportInfoApi
import app.transit.getAlertsMatching
import app.transit.BusDataBO
import app.transit.MetroDataBO
import app.transit.ServiceGroup
import app.transit.TransitArrival
import app.transit.TransitType
import app.transport2.firstTrainInfo
import app.transport2.secondTrainInfo
import app.transport5.groupTrainTimes
import app.transport5.formatWaitingTime
import app.tripplanner.legRouteColor
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.RouteDetailsVO
import tripplanner2.getDestinationName
import tripplanner2.getOriginName

/**
 * Presenter behind the trip planner view; it holds per-itinerary row state plus bus and metro
 * alert caches that survive across itineraries.
 */
@Suppress("CyclomaticComplexMethod")
class TransportDetailsPresenter(
    private val busUseCase: BusUseCaseApi,
    private val metroUseCase: MetroApi,
    private val languageUseCase: LanguageManager,
    private val linesUseCase: TransportInfoApi
) : BaseViewModel(), TripPlannerView {
    /**
     * Row list whose positions are the indexes handed to the loaders; the same instance is
     * published through routeListLive, so loader mutations reach observers on their next read.
     */
    private val routeDetails = mutableListOf<RouteDetailsVO>()
    private val routeListLive = MutableLiveData<List<RouteDetailsVO>>()
    /**
     * Cached network-wide bus alerts; null until a fetch succeeds, and while non-null
     * loadBusStationInfo skips the alert request.
     */
    private var busAlerts: BusDataBO? = null
    /**
     * Cached metro network info used for alerts, filled and reused in the same way as busAlerts.
     */
    private var metroAlerts: MetroDataBO? = null
    /**
     * Jobs of the current itinerary's loaders, cancelled when a new itinerary is shown.
     */
    private val loadJobs = mutableListOf<Job>()

    override fun showItinerary(mItinerary: PlanItinararyVO, context: Context) {

        val legs = mItinerary.legs

        // Cancel before clearing, so coroutines from a previous itinerary stop instead of writing
        // into indexes of the rebuilt list.
        loadJobs.forEach { it.cancel() }
        loadJobs.clear()
        routeDetails.clear()

        // Origin row of type 0 at index 0; legs must be non-empty or legs[0] throws. The flag is
        // true when the first leg is not a walk.
        routeDetails.add(
            RouteDetailsVO(
                0,
                mItinerary.getOriginName(),
                legs[0].legMode()
                    !== PlanItinararyLegModeBO.Walk
            )
                .apply {
                    // The origin row's lower line takes the first leg's route colour.
                    this.lineColorDown = legs[0].legRouteColor(context)
                }
        )

        val maxOrder = legs.size

        // Each leg adds exactly one row, so leg k sits at index k + 1; three legs give leg rows
        // 1..3 and the destination row at 4.
        for (leg in legs) {
            when (leg.legMode()) {
                PlanItinararyLegModeBO.Walk ->
                    routeDetails.add(RouteDetailsVO(1, leg))
                // FGC, Renfe Cercanias and Tram legs get a type 4 row flagged true and a train
                // waiting-time load.
                PlanItinararyLegModeBO.FGC, PlanItinararyLegModeBO.RenfeCercanias, PlanItinararyLegModeBO.Tram -> {
                    routeDetails.add(
                        RouteDetailsVO(
                            4,
                            leg,
                            true
                        )
                    )
                    // size - 1 is the index of the row just added, read before the next add can
                    // shift it.
                    loadTrainStationTime(leg, routeDetails.size - 1, context)
                }

                else -> {
                    when {
                        // TMB legs are routed by namespace: metro and bus each get their own
                        // loader, and any other namespace gets only the row.
                        leg.isAgencyTMB() -> {
                            routeDetails.add(
                                RouteDetailsVO(
                                    4,
                                    leg,
                                    true
                                )
                            )
                            when (leg.legTransitNameSpace()) {
                                TransitType.metro ->
                                    loadMetroStationInfo(leg, routeDetails.size - 1, context)
                                // The prediction request carries the row index as its first field;
                                // the bus loader later uses each returned position to find the
                                // row, e.g. row 2 builds BusStopTimePredictionBO(2, ...) and
                                // updates routeDetails[2].
                                TransitType.bus ->
                                    loadBusStationInfo(
                                        leg,
                                        routeDetails.size - 1,
                                        BusStopTimePredictionBO(
                                            routeDetails.size - 1,
                                            leg.fromStopCode,
                                            leg.routeShortName,
                                            ""
                                        )
                                    )
                                else -> Unit
                            }
                        }

                        // A non-TMB leg whose mode is "BUS" in any letter case still loads bus
                        // info but gets a false flag; a null mode never matches.
                        leg.mode?.uppercase() == "BUS" -> {
                            routeDetails.add(
                                RouteDetailsVO(
                                    4,
                                    leg,
                                    false
                                )
                            )
                            loadBusStationInfo(
                                leg,
                                routeDetails.size - 1,
                                BusStopTimePredictionBO(
                                    routeDetails.size - 1,
                                    leg.fromStopCode,
                                    leg.routeShortName,
                                    ""
                                )
                            )
                        }

                        else ->
                            routeDetails.add(
                                RouteDetailsVO(
                                    4,
                                    leg,
                                    false
                                )
                            )
                    }
                }
            }
        }

        // Destination row of type 3, flagged true when the last leg is not a walk.
        routeDetails.add(
            RouteDetailsVO(
                3,
                mItinerary.getDestinationName(),
                legs[maxOrder - 1].legMode()
                    !== PlanItinararyLegModeBO.Walk
            )
                .apply {
                    // The destination row's upper line takes the last leg's route colour.
                    this.lineColorUp = legs[legs.size - 1].legRouteColor(context)
                }
        )

        // Published before any loader finishes; the loaders later mutate these rows and signal
        // through waitingTimeLive or positionLive.
        routeListLive.value = routeDetails

    }

    /**
     * Receives the row index at the end of every bus load, whether or not its calls succeeded;
     * exposed as the loading state.
     */
    private val waitingTimeLive = MutableLiveData<Int>()

    override fun getLoadingState(): MutableLiveData<Int> = waitingTimeLive

    /**
     * Receives row indexes from the metro loader (always) and the train loader (only on non-empty
     * results); exposed as the error state.
     */
    private val positionLive = MutableLiveData<Int>()

    override fun getErrorState(): MutableLiveData<Int> = positionLive

    override fun getRouteDetails(): MutableLiveData<List<RouteDetailsVO>> = routeListLive

    /**
     * Chooses the service group whose entries, sorted, have the leg's origin and destination names
     * at their stop indexes. It then fills legStepsNumber() slots with the names of the stops
     * after the origin up to the destination. Returns null when no group matches.
     */
    private fun findLegStopNames(
        leg: PlanItinararyLegBO,
        serviceGroups: List<ServiceGroup>
    ): Array<String?>? {
        val from = leg.from
        val to = leg.to
        val legStopNames = arrayOfNulls<String>(leg.legStepsNumber())

        var serviceGroup: ServiceGroup? = null
        // find only decides the match; the matching group is captured in serviceGroup. A group is
        // tested only when its entries are longer than both stop indexes, with a missing index
        // counting as 0.
        serviceGroups.find { sg ->
            sg.entries?.let {
                if (it.size > (from?.stopIndex ?: 0) && it.size > (to?.stopIndex ?: 0)
                ) {
                    // Sorts the group's stops in place
                    val transitArrivals = it as ArrayList<TransitArrival>
                    // Sorting must precede the index lookups, because stopIndex refers to
                    // positions in sorted order; the cast requires the entries to be an ArrayList
                    // at runtime.
                    TransitArrival.sortByOrder(transitArrivals)
                    val stopsFrom = transitArrivals[from?.stopIndex!!]
                    val stopsTo = transitArrivals[to?.stopIndex!!]

                    val res = stopsFrom.name == from.name && stopsTo.name == to.name
                    if (res) serviceGroup = sg
                    return@find res
                } else {
                    return@find false
                }
            } ?: false
        }

        serviceGroup?.let {
            val stopsList = it.entries

            if (from != null && to != null) {
                // Pairs each output slot with a stop offset: from.stopIndex 2 and to.stopIndex 5
                // give i = 2, 3, 4 and slots 0, 1, 2, which read entries 3, 4 and 5, the
                // destination included.
                for ((legIndex, i) in from.stopIndex?.let { indexFrom -> indexFrom until to.stopIndex!! }?.withIndex()!!) {
                    // A missing entry or name leaves an empty string in that slot.
                    val serviceName = stopsList?.get(i + 1)?.name
                    legStopNames[legIndex] = serviceName ?: ""
                }
            }
            return legStopNames
        }
        return null
    }

    /**
     * Collects, by stop code, the stations a metro leg passes, excluding the origin and including
     * the destination, ordered from the origin side. Forward list A,B,C,D with origin A and
     * destination C gives [B,C]. Reversed, with origin C and destination A, it gives [B,A]. If an
     * end is never reached, whatever was gathered so far is returned.
     */
    private fun collectLegStations(
        leg: PlanItinararyLegBO,
        stationsList: List<MetroStationBO>
    ): List<MetroStationBO>? {
        val legStations: MutableList<MetroStationBO> = mutableListOf()
        var flagOrigin = false
        // Set when the destination comes before the origin in the list
        var flagDestination = false

        stationsList.forEach { station ->

            if (!flagOrigin) {
                if (station.code == (leg.from?.stopId ?: "")) {
                    flagOrigin = true
                    flagDestination = false
                } else if (station.code == (leg.to?.stopId ?: "")) {
                    legStations.add(station)
                    flagOrigin = true
                    flagDestination = true
                }
            } else {
                if (flagDestination) {
                    if (station.code != leg.from?.stopId) {
                        // Prepending keeps the result ordered from the origin toward the
                        // destination.
                        legStations.add(0, station)
                    } else {
                        return legStations
                    }
                } else {
                    legStations.add(station)
                    if (station.code == (leg.to?.stopId ?: "")) {
                        return legStations
                    }
                }
            }
        }

        return legStations
    }

    /**
     * Fills legStepsNumber() slots with station names, matched by name, from the station after the
     * origin to the destination. Forward A,B,C,D with origin A, destination C and two steps gives
     * [B,C]. Reversed, with origin C, destination A and two steps, B fills slot 0 from the back
     * and the result is [B,A]. Returns null if the last slot is never reached.
     */
    private fun collectLegStopNames(
        leg: PlanItinararyLegBO,
        stationsList: List<MetroStationBO>
    ): Array<String?>? {
        val stopsNo = leg.legStepsNumber()
        val legStopNames = arrayOfNulls<String>(stopsNo)
        var flagOrigin = false
        var flagDestination = false
        var index = 0

        stationsList.forEach { station ->
            if (flagOrigin) {
                legStopNames[index] = station.name
                index++
            }
            if (flagDestination) {
                index++
                legStopNames[stopsNo - index - 1] = station.name
            }
            // Flags are set after this station's writes, so the origin or destination station
            // itself is never written; filling starts at the next station.
            if (station.name == (leg.from?.name ?: "")) {
                flagOrigin = true
            }
            if (station.name == (leg.to?.name ?: "")) {
                flagDestination = true
            }
            // The last slot always receives the leg's destination name; with a single step this
            // fires on the first station and returns only that name.
            if (index == (stopsNo - 1)) {
                legStopNames[index] = leg.to?.name
                return legStopNames
            }
        }

        return null
    }

    private fun loadBusStationInfo(
        leg: PlanItinararyLegBO,
        index: Int,
        prediction: BusStopTimePredictionBO
    ) {

        // All requests start at once on dispatcher; the alert request runs only with an empty
        // cache, and the prediction request only for bus legs.
        val busStopsStopsLinesDef = viewModelScope.async(dispatcher) {
            busUseCase.getBusRoutes(leg.transportId)
        }

        val busStopsLinesDef = viewModelScope.async(dispatcher) {
            busUseCase.getBusStops(leg.transportId)
        }

        // The cache is checked at launch time, so two bus legs in one itinerary can both fetch
        // alerts before either result is stored.
        val busAlertsDef = if (busAlerts == null) viewModelScope.async(dispatcher) {
            busUseCase.getAllBusAlterations()
        } else null

        val busStatusDef = if (leg.isBus()) viewModelScope.async(dispatcher) {
            linesUseCase.getBusStopPredictions(
                leg.legTransitNameSpace().label,
                listOf(prediction)
            )
        } else null

        // Awaiting in sequence costs only as long as the slowest request, since all of them are
        // already running; only this job is tracked in loadJobs.
        loadJobs += viewModelScope.launch {

            val busStopsStopsLinesVM = busStopsStopsLinesDef.await()
            val busStopsLinesVM = busStopsLinesDef.await()
            val busAlertsResult = busAlertsDef?.await()
            // A failed alert fetch keeps the previous cache, which may still be null.
            if (busAlertsResult is Result.Success) {
                busAlerts = busAlertsResult.data
            }
            val busStatusResult = busStatusDef?.await()

            if (busStopsStopsLinesVM is Result.Success) {

                val busStopsStopsLinesList = busStopsStopsLinesVM.data
                // Each route gets the stops whose stopCode equals its title; if the stop request
                // fails, the routes keep their existing entries.
                if (busStopsLinesVM is Result.Success) {
                    busStopsStopsLinesList.forEach {
                        it.entries = busStopsLinesVM.data.filter { busVOS ->
                            busVOS.stopCode == it.title
                        } as MutableList<TransitArrival>
                    }
                }
                // Stays null when no route matches the leg's stop names.
                routeDetails[index].stopsName = findLegStopNames(leg, busStopsStopsLinesList)
            }

            // Line alerts use the leg's transportId, stop alerts use the origin and destination
            // stopIds, and all are appended to the row's lists.
            busAlerts?.let { data ->
                routeDetails[index].leg?.let { leg ->
                    routeDetails[index].busLineAlerts.addAll(
                        data.getAlertsForLine(leg.transportId.toString()).sortByLongDesc()
                    )
                    leg.from?.let {
                        routeDetails[index].busStopsOriginAlerts.addAll(
                            data.getAlertsForCode(it.stopId)
                        )
                    }
                    leg.to?.let {
                        routeDetails[index].busStopsDestinationAlerts.addAll(
                            data.getAlertsForCode(it.stopId)
                        )
                    }
                }
            }

            if (busStatusResult is Result.Success) {

                // Each prediction marks the row at its position; the icon is hidden when either
                // the first or the second time is theoretical.
                busStatusResult.data.forEach {
                    routeDetails[it.position!!].leg?.hideWaitingTimeIcon = it.firstTeoricTime ||
                        it.secondTeoricTime
                    // The waiting time is replaced only when predictions are non-empty, so an
                    // empty response keeps the previous value.
                    if ((it.predictions?.isNotEmpty() == true) && (it.position != null)) {
                        routeDetails[it.position!!].leg?.waitingTime = it.predictions
                    }
                }
            }
            // Posted even when every call failed, so the view refreshes the row regardless.
            waitingTimeLive.value = index
        }

    }

    private fun loadMetroStationInfo(
        leg: PlanItinararyLegBO,
        index: Int,
        context: Context
    ) {
        // Waiting times are requested only when the leg has an origin; otherwise that deferred
        // yields null and the times are skipped.
        val metroStopsLinesDef = viewModelScope.async(dispatcher) {
            metroUseCase.getMetroStations(leg.transportId)
        }

        val metroWaitingTimesDef = viewModelScope.async(dispatcher) {
            leg.from?.let {
                linesUseCase.getMetroStationWaitingTimes(it.stopId.toString())
            }
        }

        val metroAlertsDef = if (metroAlerts == null) viewModelScope.async(dispatcher) {
            metroUseCase.getMetroNetworkInfo()
        } else null

        loadJobs += viewModelScope.launch {

            val metroStopsLinesVM = metroStopsLinesDef.await()
            val metroAlertsResult = metroAlertsDef?.await()
            if (metroAlertsResult is Result.Success) {
                metroAlerts = metroAlertsResult.data
            }
            val metroWaitingTimesResult = metroWaitingTimesDef.await()

            if (metroStopsLinesVM is Result.Success) {
                val metroStopsLinesList = (metroStopsLinesVM.data) as ArrayList<MetroStationBO>
                // Sorting precedes both collectors so they walk stations in line order.
                MetroStationBO.sortByOrder(metroStopsLinesList, false)
                // The collected stations are stored on the leg passed in, while the stop names go
                // to the row at index.
                leg.stations = collectLegStations(leg, metroStopsLinesList)
                routeDetails[index].stopsName =
                    collectLegStopNames(leg, metroStopsLinesList)
            }

            metroAlerts?.let { data ->
                routeDetails[index].leg?.let { leg ->

                    leg.from?.let {
                        routeDetails[index].metroStationsOriginAlerts.addAll(
                            data.getAlertsMatching(it.stopId, leg.transportId)
                        )
                    }
                    // Intermediate stop codes are parsed to Int, and a missing code is queried as
                    // 0.
                    leg.intermediateStops?.let {
                        it.forEach { intermediate ->
                            routeDetails[index].metroLineAlerts.addAll(
                                data.getAlertsMatching(
                                    intermediate.stopCode?.toInt() ?: 0,
                                    leg.transportId
                                )
                            )
                        }
                    }
                    leg.to?.let {
                        routeDetails[index].metroStationsDestinationAlerts.addAll(
                            data.getAlertsMatching(it.stopId, leg.transportId)
                        )
                    }
                }
            }

            // Every response list whose first matching origin station has a journey toward
            // leg.direction adds two strings, "" for a missing train. The flags are overwritten by
            // each such match, so the last match decides them.
            if (metroWaitingTimesResult is Result.Success) {
                val waitingStr = ArrayList<String>()
                var flag1 = false
                var flag2 = false

                metroWaitingTimesResult.data.forEach { list ->
                    val station = list.stations.firstOrNull { metroTimeStationBO ->
                        metroTimeStationBO.stationCode == leg.from?.stopId &&
                            metroTimeStationBO.metroTimeJourneys.any { journey ->
                                journey.journeyDestiny == leg.direction
                            }
                    }
                    station?.let { metroStation ->
                        val journey = metroStation.metroTimeJourneys.firstOrNull { journey ->
                            journey.journeyDestiny == leg.direction &&
                                journey.lineName == leg.routeShortName
                        }
                        val trains = journey?.nextTrains

                        flag1 = (trains?.firstOrNull()?.teoricTime) ?: false
                        flag2 = (trains?.getOrNull(1)?.teoricTime) ?: false

                        waitingStr.add(trains?.firstOrNull()?.let { train ->
                            train.formatWaitingTime(context)
                        } ?: "")
                        waitingStr.add(trains?.getOrNull(1)?.let { train ->
                            train.formatWaitingTime(context)
                        } ?: "")
                    }
                }

                if (waitingStr.isNotEmpty()) {
                    // distinct collapses repeats and joinToString uses ", ": ["3 min","3 min"]
                    // gives "3 min", and ["2 min",""] gives "2 min, ".
                    routeDetails[index].leg?.waitingTime = waitingStr.distinct().joinToString()
                    // The icon is hidden when either of the last matched trains has a theoretical
                    // time.
                    if (flag1 || flag2) {
                        routeDetails[index].leg?.hideWaitingTimeIcon = true
                    } else {
                        routeDetails[index].leg?.hideWaitingTimeIcon = false
                    }
                }
            }

            // Posted whether or not any call succeeded.
            positionLive.value = index
        }
    }

    private fun loadTrainStationTime(leg: PlanItinararyLegBO, index: Int, context: Context) {

        loadJobs += viewModelScope.launch {

            // The origin's transit namespace and FGC stop id select the waiting-time query; a null
            // stop id skips the call and yields null.
            val transitType = leg.fromTransitNamespaceElement.value
            val stopId = leg.from?.fgcStopId

            val trainStatusVM = withContext(dispatcher) {
                stopId?.let { id ->
                    linesUseCase.getTransitWaitingTimes(transitType, id)
                }
            }

            if (trainStatusVM is Result.Success) {

                val trainTimes = trainStatusVM.data
                val strList = ArrayList<String>()

                // Check if the list is empty
                if (trainTimes.isNotEmpty()) {
                    strList.add(
                        trainTimes.firstTrainInfo(
                            context,
                            leg.routeShortName ?: ""
                        )
                    )
                    strList.add(
                        trainTimes.secondTrainInfo(
                            context,
                            leg.routeShortName ?: ""
                        )
                    )
                    // Written on the leg passed in and joined with "," without a space, unlike the
                    // metro format.
                    leg.waitingTime = strList.joinToString(
                        separator = ","
                    )
                    val grouped = trainTimes.groupTrainTimes(context)
                    // Each group overwrites the flag, so the last group's teoricTime decides
                    // whether the icon is hidden.
                    grouped.forEach {
                        routeDetails[index].leg?.hideWaitingTimeIcon = it.teoricTime
                    }
                    // Posted only for a successful, non-empty result, unlike the bus and metro
                    // loaders.
                    positionLive.value = index
                }
            }
        }
    }

}
