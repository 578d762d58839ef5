/*
 * Builds the detail view of one transit stop and publishes it through LiveData. showStopDetail
 * looks the stop up by code, keeps one entry in `stop`, adds up to two metro lines for metro
 * stops, then calls loadStopInfo. loadStopInfo starts the requests that suit the stop's mode so
 * they run at once, then collects them in one coroutine and writes alerts, waiting times,
 * elevators, entrances, transfers and future schedules onto that same stop object before posting
 * it. showStopTitle reruns loadStopInfo and needs showStopDetail to have stored a stop first.
 * showStopSubtitle fills a separate equipment LiveData, and every coroutine runs under one shared,
 * renewable job.
 */
package app.transport4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.dates.currentDateString
import app.transit.AlertLevel
import app.transit.BusAlert
import app.transit.BusDataBO
import app.transit.BusTimeResponse
import app.transit.LineLabelType
import app.transit.TransitLeg
import app.transit.MetroAlert
import app.transit.MetroDataBO
import app.transit.MetroEquipmentsStationEquipmentsBO
import app.transit.MetroLine
import app.transit.TransitType
import app.transit.getAlertsForEntity
import app.transit.getAlertsForLine
import app.transit.getSeverityForLine
import app.transit.isAmbOrBus
import app.transit.isBusOrBad
import app.transit.isFgc
import app.transit.isMetro
import app.transit.isRodalies
import app.transit.isTbesOrTbaix
import app.transit.journeysOfTrackOneAndTwo
import app.transit.stationsByCode
import app.transit.stopElementType
import app.gallevia.BusUseCaseApi
import app.gallevia.MetroApi
import app.gallevia.TransportInfoApi
import app.language.LanguageManager
import app.transport5.toScheduleList
import app.transport5.toScheduleListByLine
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusStopBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleVO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO

/**
 * Acts as both the ViewModel and the TransportStopView. The show* methods fill the state, and the
 * getters at the end hand the stop and the equipment LiveData to the view.
 */
class StopsDetailsPresenter(
    private val linesUseCase: TransportInfoApi,
    private val busUseCase: BusUseCaseApi,
    private val metroUseCase: MetroApi,
    private val languageUseCase: LanguageManager
) : BaseViewModel(), TransportStopView {

    /**
     * Holds the entry chosen by the last showStopDetail, or null if none matched. loadStopInfo
     * writes its results into this same object and reads it again to label schedules.
     */
    private var stop: LineStopBO? = null

    /**
     * Parent of every launch and async in this class. As a SupervisorJob, one failing child does
     * not cancel its siblings. Because it is a child of the viewModelScope job, clearing the
     * ViewModel cancels it.
     */
    private var job: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    private val stopLiveData: MutableLiveData<LineStopBO> = MutableLiveData()

    /**
     * Reused across loads. Each loadStopInfo clears it and refills it with schedules still in the
     * future, sorted by orderDate.
     */
    private val scheduleList = ArrayList<LineStopScheduleVO>()

    /**
     * Swaps in a new job only once the current one is cancelled. Repeated calls therefore share
     * one live job, and a new load does not stop an earlier one.
     */
    private fun renewJob(): Job {
        if (job.isCancelled) job = SupervisorJob(viewModelScope.coroutineContext[Job])
        return job
    }

    private val stopLinesLiveData: MutableLiveData<List<MetroEquipmentsStationEquipmentsBO>> = MutableLiveData()

    /**
     * Every request is started with async before the first await, so they run concurrently. Calls
     * that do not fit the stop's mode stay null and later yield a null response. lineDetailCode
     * decides only one thing: stopTransfersCall runs only when the code is empty.
     */
    private fun loadStopInfo(lineStop: LineStopBO, lineDetailCode: String) {
        val j = renewJob()
        // Loading is hidden only at the very end of the collecting coroutine below.
        showLoading()

        // Start APIs Async
        val busAlertCall =
            if (lineStop.isBusOrBad) viewModelScope.async(dispatcher + j) {
                busUseCase.getAllBusAlterations()
            } else null

        val metroAlertCall =
            if (lineStop.isMetro) viewModelScope.async(dispatcher + j) {
                metroUseCase.getMetroNetworkInfo()
            } else null

        val metroWaitingTimesCall =
            if (lineStop.isMetro) viewModelScope.async(dispatcher + j) {
                linesUseCase.getMetroStationWaitingTimes(lineStop.code)
            } else null

        val busWaitingTimesCall =
            if (lineStop.isAmbOrBus) viewModelScope.async(dispatcher + j) {
                linesUseCase.getStopInfo(
                    lineStop.transitNameSpaceElement.label,
                    lineStop.code
                )
            } else null

        val metroGetElevatorCall =
            if (lineStop.isMetro) viewModelScope.async(dispatcher + j) {
                metroUseCase.getStationElevators(lineStop.code)
            } else null

        val metroGetAccessCall =
            if (lineStop.isMetro) viewModelScope.async(dispatcher + j) {
                // A non-numeric station code falls back to 0 for the entrances request.
                metroUseCase.getMetroEntrances(lineStop.code.toIntOrNull() ?: 0)
            } else null

        val trainWaitingTimes =
            if (lineStop.isFgc || lineStop.isRodalies || lineStop.isTbesOrTbaix)
                viewModelScope.async(
                    dispatcher + j
                ) {
                    linesUseCase.getTransitWaitingTimes(
                        lineStop.transitNamespaceType.label,
                        lineStop.code
                    )
                } else null


        val stopTransfersCall =
            if (lineDetailCode.isEmpty())
                viewModelScope.async(
                    dispatcher + j
                ) {
                    linesUseCase.getCoreStopTransfers(
                        lineStop.transitNamespaceType.label,
                        lineStop.stopElementType,
                        lineStop.code,
                        CoreLineTransferRequestModeBO.FULL.value
                    )
                } else null

        // Always requested, with the same arguments as stopTransfersCall. Its result fills
        // transfersForLineDetail rather than stopTransfers.
        val transfersForLineDetailCall = viewModelScope.async(
            dispatcher + j
        ) {
            linesUseCase.getCoreStopTransfers(
                lineStop.transitNamespaceType.label,
                lineStop.stopElementType,
                lineStop.code,
                CoreLineTransferRequestModeBO.FULL.value
            )
        }

        // Read once, so the schedule request and the schedule mapping below use the same date.
        val date = currentDateString()

        val stopScheduleCall =
            viewModelScope.async(
                dispatcher + j
            ) {
                linesUseCase.getCoreStopSchedule(
                    date,
                    lineStop.transitNamespaceType.label,
                    lineStop.code
                )
            }


        //Collect API data
        viewModelScope.launch(j) {

            // The awaits follow a fixed order, but every request is already running, so the wait
            // lasts about as long as the slowest request.
            val busAlertResponse: Result<BusDataBO>? = busAlertCall?.await()
            val metroAlertResponse: Result<MetroDataBO>? = metroAlertCall?.await()
            val metroWaitingTimesResponse: Result<List<MetroTimeLineBO>>? =
                metroWaitingTimesCall?.await()
            val busWaitingTimesResponse: Result<BusTimeResponse>? = busWaitingTimesCall?.await()

            val metroStationElevatorsResponse: Result<MetroStationElevatorsStationBO>? =
                metroGetElevatorCall?.await()
            val metroStationAccessResponse: Result<List<BrimeLiaBO>>? =
                metroGetAccessCall?.await()
            val trainWaiting: Result<List<TrainTimeBO>>? = trainWaitingTimes?.await()
            val stopTransfersResponse: Result<List<CoreStopTransferBO>>? = stopTransfersCall?.await()
            val transfersForLineDetailResponse: Result<List<CoreStopTransferBO>> =
                transfersForLineDetailCall.await()

            val stopScheduleCallResponse: Result<List<LineStopBO>> =
                stopScheduleCall.await()

            // A call that was not made gives a null response, which falls to else and leaves
            // alerts null. Idle and GenericError give an empty BusDataBO, so the alert lists end up
            // empty instead.
            val busAlerts: BusDataBO? =
                when (busAlertResponse) {
                    is Result.Success -> busAlertResponse.data
                    is Result.GenericError,
                    is Result.Idle -> BusDataBO(emptyList(), 0)
                    else -> null
                }
            // Maps the metro response the same way as the bus one: data on Success, an empty
            // MetroDataBO on Idle or GenericError, and null when no call was made.
            val metroAlerts: MetroDataBO? =
                when (metroAlertResponse) {
                    is Result.Success -> metroAlertResponse.data
                    is Result.GenericError,
                    is Result.Idle -> MetroDataBO(emptyList())
                    else -> null
                }

            // METRO ALERTING
            val metroStationAlertsList = ArrayList<MetroAlert>()
            val metroLineAlertsList = ArrayList<MetroAlert>()
            var metroTrafficInfoStatus: AlertLevel? = null
            val busAlertsList = ArrayList<BusAlert>()

            busAlerts?.let {
                busAlertsList.addAll(it.getAlertsForCode(lineStop.code.toInt()))
            }

            metroAlerts?.let {
                // Station alerts need a numeric stop code. A non-numeric code skips them, but line
                // alerts and severity are still computed.
                lineStop.code.toIntOrNull()?.let { code ->
                    metroStationAlertsList.addAll(
                        metroAlerts.getAlertsForEntity(
                            code
                        )
                    )
                }
                metroAlerts.run {
                    // Of the line's alerts, only those with isPlanned are kept as line alerts.
                    metroAlerts.getAlertsForLine(lineStop.lineCode, false)
                        .forEach { alert ->
                            if (alert.isPlanned)
                                metroLineAlertsList.add(alert)
                        }
                }
                // This severity is later written onto the matching MetroLine's statusColor.
                metroTrafficInfoStatus =
                    metroAlerts.getSeverityForLine(lineStop.lineCode, true)
            }

            // METRO WAITING TIMES
            val lines = when (metroWaitingTimesResponse) {
                is Result.Success -> metroWaitingTimesResponse.data
                is Result.Idle, is Result.GenericError -> null
                else -> emptyList()
            }

            // The defaults in the `lines` mapping above are the reverse of the alert ones. Idle or
            // GenericError gives null lines, while a call that was never made gives an empty list.
            // Either way nothing is added here.
            val stationsMetroWaitingTimesList: ArrayList<MetroTimeStationBO> = ArrayList()

            lines?.let {
                // A station is kept only if at least one journey has a non-empty nextTrains.
                // Stations whose predictions are all empty contribute no journeys.
                val linesWitNextTrains = lines.map { metroTimeLine ->
                    val stations = metroTimeLine.stations.filter { station ->
                        station.metroTimeJourneys.any { journey ->
                            journey.nextTrains?.isNotEmpty() == true
                        }
                    }
                    metroTimeLine.copy(stations = stations)
                }

                for (metroLine in linesWitNextTrains) {
                    // A non-numeric stop code skips every line. A numeric one is turned back into
                    // text, so "0123" becomes 123 and is matched as "123".
                    val stationCode = lineStop.code.toIntOrNull() ?: continue
                    stationsMetroWaitingTimesList.addAll(
                        metroLine.stationsByCode(stationCode.toString())
                    )
                }
            }
            val metroTimeJourneys = stationsMetroWaitingTimesList.journeysOfTrackOneAndTwo()


            // BUS STOP WAITING TIMES
            val scheduleBusWaitingTimes = when (busWaitingTimesResponse) {
                is Result.Success -> {
                    // Stop codes are compared as text. A stopCode rendering as "123" matches a
                    // lineStop.code of "123" but not "0123".
                    val getStop =
                        busWaitingTimesResponse.data.busStops.firstOrNull { busTimeBusStopBO: BusTimeBusStopBO ->
                            "${busTimeBusStopBO.stopCode}".equals(
                                lineStop.code
                            )
                        }
                    // Lines with no times are dropped. If no stop matches, the result is null
                    // rather than empty. Idle or GenericError also gives null, and any other
                    // response, including a call that was never made, gives an empty list.
                    getStop?.lines?.filter { busTimeBusLineBO: BusTimeBusLineBO ->
                        if (busTimeBusLineBO.times.isEmpty()) {
                            return@filter false
                        }
                        return@filter true
                    }
                }
                is Result.Idle, is Result.GenericError -> null
                else -> emptyList()
            }


            // Failed or missing results become empty lists. Train times are the exception: they
            // stay null here and are turned into an empty list when written to the stop.
            val metroStationAccess = (metroStationAccessResponse as? Result.Success)?.data ?: emptyList()
            val trainWaitingTimes = (trainWaiting
                                     as? Result.Success)?.data

            val stopTransfers =
                (stopTransfersResponse as? Result.Success)
                    ?.data
                    ?: emptyList()

            val transfersForLineDetail =
                (transfersForLineDetailResponse as? Result.Success)?.data
                    ?: emptyList()


            // Cleared only after every await has returned, just before the new schedules are
            // added.
            scheduleList.clear()

            val tmpSchedules = arrayListOf<LineStopScheduleVO>()

            if (stopScheduleCallResponse is Result.Success) {
                // Reads the field `stop`, not the `lineStop` parameter. When called through
                // showStopDetail, both are the same object.
                val value = stop
                // Metro schedules are built from the direction id, which defaults to 0. Other
                // modes are labelled with the line name and colours, which default to empty text
                // and 0.
                if (value?.transitNamespaceType == TransitType.metro) {
                    tmpSchedules.addAll(
                        stopScheduleCallResponse.data.toScheduleList(
                            value?.directionId ?: 0,
                            date
                        )
                    )
                } else {
                    tmpSchedules.addAll(
                        stopScheduleCallResponse.data.toScheduleListByLine(
                            value?.lineName ?: "",
                            value?.textColor ?: 0,
                            value?.color ?: 0,
                            date
                        )
                    )
                }
            }

            // compareValues puts schedules with a null orderDate first.
            tmpSchedules.sortWith { o1, o2 ->
                compareValues(o1.orderDate, o2.orderDate)
            }

            // Keeps only schedules strictly after the current time. A null orderDate counts as 0
            // and is therefore dropped.
            scheduleList.addAll(
                tmpSchedules.filter { scheduleVO ->
                    scheduleVO.orderDate?.time.let { time ->
                        (time ?: 0L) > Date().time
                    }
                }
            )

            // Writes results onto the stored stop in place and then posts it. If stop is null,
            // nothing is written or posted.
            stop?.run {
                this.busAlerts = busAlertsList
                metroStationAlerts = metroStationAlertsList
                metroLineAlerts = metroLineAlertsList
                iSubscription = null
                metroStationWaitingTimes = metroTimeJourneys
                busWaitingTimes = scheduleBusWaitingTimes

                // The severity goes only to the line whose id equals the stop's lineCode, and only
                // when that line is a MetroLine and a severity was found.
                this.lines.firstOrNull { it.id == lineCode }?.let { line: TransitLeg ->
                    metroTrafficInfoStatus?.let { status ->
                        (line as? MetroLine)?.statusColor = status
                    }
                }

                metroStationElevators = (metroStationElevatorsResponse as? Result.Success)?.data
                metroStationEntrances = metroStationAccess
                // Turns a null train list into an empty one, so the checks below compare with
                // isNotEmpty only.
                this.trainWaitingTimes = trainWaitingTimes.let { item ->
                    if (item?.isNotEmpty() == true) item
                    else emptyList()
                }
                this.transfersForLineDetail = transfersForLineDetail

                this.stopTransfers = stopTransfers

                // The flag is set to true when there are future schedules or any non-empty
                // waiting-time list. This block never sets it to false.
                if (scheduleList.isNotEmpty()) {
                    hasScheduleOrWaitingTimes = true
                } else {
                    if (
                        this.busWaitingTimes?.isNotEmpty() == true
                        || this.metroStationWaitingTimes?.isNotEmpty() == true
                        || this.trainWaitingTimes?.isNotEmpty() == true
                    ) {
                        hasScheduleOrWaitingTimes = true
                    }
                }

                // setValue can be called directly because launch(j) carries no dispatcher and so
                // runs on viewModelScope's main dispatcher.
                stopLiveData.value = this
            }

            // Runs even when stop was null, so the loading state always ends once the requests
            // return.
            hideLoading()

        }
    }


    override fun showStopTitle(lineDetailCode: String) {
        // Does nothing until showStopDetail has stored a stop.
        this.stop?.let { loadStopInfo(it, lineDetailCode) }
    }


    override fun showStopSubtitle(lineCode: String) {
        val j = renewJob()
        viewModelScope.launch(j) {
            // Load Metro Stop Equipment
            val stopEquipmentResponse = withContext(dispatcher) {
                // The request runs on `dispatcher`, and the result is handled back in the
                // launching context. The lineCode argument is sent together with the current
                // language.
                metroUseCase.getMetroStationEquipments(
                    lineCode,
                    languageUseCase.getCurrentLanguage()
                )
            }

            if (stopEquipmentResponse is Result.Success) {
                println(stopEquipmentResponse.data)
                stopLinesLiveData.value = stopEquipmentResponse.data
            } else {
                // Any result other than Success shows the empty state, and the LiveData keeps its
                // previous equipment list.
                showEmpty()
            }

        }
    }

    override fun showStopDetail(stopDetailVO: StopDetailVO) {
        val j = renewJob()

        viewModelScope.launch(j) {
            // An empty stop code shows the empty state without making any request.
            if (stopDetailVO.stopCode.isEmpty()) {
                showEmpty()
                return@launch
            }

            showLoading()
            val stopResponse = withContext(dispatcher) {
                linesUseCase.getLineStops(
                    stopDetailVO.transitNameSpace.label,
                    listOf(stopDetailVO.stopCode)
                )
            }

            if (stopResponse !is Result.Success) {
                hideLoading()
                return@launch showEmpty()
            }

            // Line codes come from every returned entry, not only the chosen one. After removing
            // duplicates, a stop served by several lines asks for all of them.
            var codeLines = stopResponse.data.map { it.lineCode }

            // With a routeId, the entry on that route is chosen; otherwise the first entry is. The
            // field is overwritten even when nothing matches, and a null result shows the empty
            // state below.
            stop = if (stopDetailVO.routeId.isNotEmpty())
                stopResponse.data.firstOrNull {
                    it.routeId == stopDetailVO.routeId
                }
            else
                stopResponse.data.firstOrNull()

            codeLines = codeLines.distinct()

            val currentStop: LineStopBO? = stop

            if (currentStop == null) {
                hideLoading()
                return@launch showEmpty()
            }

            when (currentStop.transitNamespaceType) {
                TransitType.metro -> {

                    // Fetch Lines
                    val response =
                        withContext(dispatcher) {
                            linesUseCase.getCoreLinesByType(LineLabelType.LINE_CODE, codeLines)
                        }

                    // Keeps at most the first two metro lines. One match sets one line and three
                    // matches set the first two. No match, or a failed lookup, leaves the stop's
                    // lines as they were, and loadStopInfo still runs.
                    if (response is Result.Success) {
                        val lines =
                            response.data.filter { it.transitType == TransitType.metro }

                        if (lines.size == 1)
                            currentStop.lines = lines
                        else if (lines.size >= 2)
                            currentStop.lines = lines.subList(0, 2)

                    }

                    loadStopInfo(currentStop, stopDetailVO.lineCode)
                }

                TransitType.bus,
                TransitType.amb,
                TransitType.rodalies,
                TransitType.fgc,
                TransitType.tbesos,
                TransitType.tbaix -> {
                    // Bus, regional rail and tram stops go straight to loadStopInfo without the
                    // line lookup.
                    loadStopInfo(currentStop, stopDetailVO.lineCode)
                }

                else -> {
                    // Other transit types are posted exactly as returned, with no extra requests.
                    // Loading is hidden before posting.
                    hideLoading()
                    stopLiveData.value = currentStop
                }
            }
        }
    }


    override fun getLineStopLiveData(): MutableLiveData<LineStopBO> = stopLiveData

    override fun getLineStop(): LineStopBO? = stop

    override fun getEquipmentsLiveData(): MutableLiveData<List<MetroEquipmentsStationEquipmentsBO>> =
        stopLinesLiveData
}
