/*
 * Builds the detail view of a transit line. Requests for routes, stops, transfers and bus or metro
 * alerts start in parallel on `dispatcher`. One launched coroutine then awaits them, attaches
 * alerts and transfers to each stop, groups line and stop alerts by AlertTypeVO, and publishes the
 * filled LineModel through uiState. showLineDetail first turns a LineDetailVO into a TransitLeg by
 * searching on its name or code, then runs the same loading path. The lineDetails and detailsJob
 * fields hold the load in progress; each new load cancels the previous job and replaces the model.
 */
package app.transport.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.gallevia.BusUseCaseApi
import app.gallevia.MetroApi
import app.gallevia.TransportInfoApi
import app.transit.AlertLevel
import app.transit.getAlertsForEntity
import app.transit.getAlertsForLine
import app.transit.getSeverityForLine
import app.transit.BusAlert
import app.transit.InfoLineBO
import app.transit.LineLabelType
import app.transit.MetroAlert
import app.transit.MetroDataBO
import app.transit.TransitLeg
import app.transit.MetroLine
import app.transit.TransitType
import app.transit.isBus
import app.transit.isMetro
import app.transit.lineElementType
import app.transit.resetTransitState
import app.transit.stopsForRoute
import app.transport5.LineModel
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.transportInfo.AlertTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusAlertVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineDetailVO
import mobile.noresidents.tmb.cat.models.transportInfo.MetroAlertVO

/**
 * Presenter for the details of public bus and metro lines.
 */
class PublicLinesDetailsPresenter(
    private val linesUseCase: TransportInfoApi,
    private val busUseCase: BusUseCaseApi,
    private val metroUseCase: MetroApi
) :
    BaseViewModel(),
    TransportInfoView {
    /**
     * Backing value for uiState, set only after the routes and stops requests both succeed and
     * stops is non-empty.
     */
    private val _detailsLiveData: MutableLiveData<LineModel> = MutableLiveData()
    /**
     * Backing value for lineStatuses, set from dismissAlert with the first InfoLineBO returned.
     */
    private val _lineInfoLiveData: MutableLiveData<InfoLineBO> = MutableLiveData()
    /**
     * Read when the collecting coroutine finishes rather than captured at launch, so it must still
     * be the model set by the same call.
     */
    private var lineDetails: LineModel? = null
    /**
     * Tracks only the collecting coroutine; the async requests are separate children of
     * viewModelScope and are not cancelled with it.
     */
    private var detailsJob: Job? = null

    override val uiState: MutableLiveData<LineModel>
        get() = _detailsLiveData

    override val lineStatuses: MutableLiveData<InfoLineBO>
        get() = _lineInfoLiveData

    /**
     * Loads the routes, stops, transfers and alerts of [line] and publishes the resulting [LineModel].
     * @param line selected line
     */
    override fun showStopAlert(
        line: TransitLeg,
        context: Context
    ) {
        // Cancelling first stops an older load at its next await, so it cannot publish into the
        // model created below.
        detailsJob?.cancel()
        line.resetTransitState()
        lineDetails = LineModel(line)
        // Both values are force-unwrapped by the requests below, so a null here shows the empty
        // state without ever showing loading.
        if (line.id == null || line.transitType == null) {
            showEmpty()
            return
        }
        showLoading()
        // The routes and stops requests always start; the bus alerts start only for bus lines and
        // the metro info only for metro lines, so a line that is neither gets null for both.
        val routesResponse =
            viewModelScope.async(dispatcher) {
                linesUseCase.getCoreLineRoutes(
                    line.transitType!!.label,
                    line.id!!
                )
            }
        val stopsResponse =
            viewModelScope.async(dispatcher) {
                linesUseCase.getCoreLineStops(
                    line.transitType!!.label,
                    line.id!!
                )
            }
        val busResponse = if (line.isBus()) {
            viewModelScope.async(dispatcher) { busUseCase.getAllBusAlterations() }
        } else {
            null
        }
        val metroResponse = if (line.isMetro()) {
            viewModelScope.async(dispatcher) { metroUseCase.getMetroNetworkInfo() }
        } else {
            null
        }
        val transfersResponse = viewModelScope.async(dispatcher) {
            linesUseCase.getCoreLineTransfers(
                line.transitType!!.label,
                line.lineElementType,
                line.id ?: "",
                CoreLineTransferRequestModeBO.COMPACT.value
            )
        }
        // The awaits run in a fixed order, but the requests are already running, so the total wait
        // is set by the slowest one.
        detailsJob = viewModelScope.launch {
            val routeResponse = routesResponse.await()
            val stopResponse = stopsResponse.await()
            val busAlertResponse = busResponse?.await()
            val metroAlertResponse = metroResponse?.await()
            val transferResponse = transfersResponse.await()
            // Only routes and stops are required; a failed alerts or transfers request just leaves
            // that data out.
            if (routeResponse is Result.Success &&
                stopResponse is Result.Success
            ) {
                val routes = routeResponse.data
                val stops = stopResponse.data
                // A successful but empty stop list counts as no data, even when routes exist.
                if (stops.isEmpty()) {
                    showEmpty()
                    hideLoading()
                    return@launch
                }
                // A failed or absent bus response gives null, so no bus alerts are attached
                // anywhere.
                val busAlertData = (busAlertResponse as? Result.Success)?.data
                // A null response means the line is not metro, and it falls to the else branch, so
                // non-metro lines get an empty MetroDataBO and a non-null, empty metroAlertsMap.
                // Idle and GenericError leave metroAlertData null, so metroAlertsMap stays null
                // and no severity is computed.
                val metroAlertData = when (metroAlertResponse) {
                    is Result.Success -> metroAlertResponse.data
                    is Result.Idle -> null
                    is Result.GenericError -> null
                    else -> MetroDataBO(emptyList())
                }
                // These lists gather alerts across all stops so they can be deduplicated and
                // grouped after the loop.
                val busStopAlerts = arrayListOf<BusAlert>()
                val metroStationAlerts = arrayListOf<MetroAlert>()
                val metroLineAlerts = arrayListOf<MetroAlert>()
                // A failed transfers request gives an empty list, so every stop then gets an empty
                // lineTransfers list.
                val transfers = if (transferResponse is Result.Success) {
                    transferResponse.data
                } else {
                    emptyList()
                }
                // Alert lookup uses the stop code parsed as Int, and a non-numeric code falls back
                // to 0; for example "1234" looks up 1234, while "A12" looks up 0. Alert fields are
                // set only when a lookup returns a list. Transfers match on the string stop code,
                // on routeId, and on directionId turned into text, so directionId 1 matches
                // direction "1".
                stops.forEach { stop ->
                    val stopCode = stop.code.toIntOrNull() ?: 0
                    busAlertData?.getAlertsForCode(stopCode)?.apply {
                        busStopAlerts.addAll(this)
                        stop.busAlerts = this
                    }
                    metroAlertData?.getAlertsForEntity(stopCode)?.apply {
                        metroStationAlerts.addAll(this)
                        stop.metroStationAlerts = this
                    }
                    stop.lineTransfers = transfers.filter {
                        it.stopCode == stop.code &&
                            stop.directionId.toString() == it.direction &&
                            stop.routeId == it.routeCode
                    }
                }
                var busAlertsMap = emptyList<BusAlertVO>()
                // Line alerts are deduplicated by alertCode; a null lookup gives an empty list.
                val busLineAlerts = busAlertData?.getAlertsForLine(line.id!!)
                    ?.distinctBy { it.alertCode } ?: emptyList()
                // Only non-empty lists are added, and mutableMapOf keeps insertion order, so BUS
                // comes before BUS_STOP. busAlertsMap ends as an empty list, never null.
                val alertByTypeMap = mutableMapOf<AlertTypeVO, List<BusAlert>>()
                if (busLineAlerts.isNotEmpty()) {
                    alertByTypeMap[AlertTypeVO.BUS] = busLineAlerts
                }
                // The same alert can be attached to several stops, so duplicates are dropped by
                // alertCode.
                if (busStopAlerts.isNotEmpty()) {
                    alertByTypeMap[AlertTypeVO.BUS_STOP] =
                        busStopAlerts.distinctBy { it.alertCode }
                }
                busAlertsMap = alertByTypeMap.map { BusAlertVO(it.key, it.value) }
                // Both stay null when metroAlertData is null, which leaves the metro alerts of the
                // model null and the line colour unchanged.
                var metroStatusColor: AlertLevel? = null
                var metroAlertsMap: List<MetroAlertVO>? = null
                if (metroAlertData != null) {
                    metroAlertData.let {
                        // Only alerts flagged isPlanned go into the line-level metro list.
                        metroLineAlerts.addAll(
                            metroAlertData.getAlertsForLine(line.id!!, false)
                                .filter { it.isPlanned }
                        )
                        metroStatusColor = metroAlertData.getSeverityForLine(
                            line.id!!,
                            true
                        )
                        // As with bus alerts, only non-empty lists are added, METRO before
                        // METRO_STATION, each deduplicated by alertId.
                        val metroAlertByTypeMap = mutableMapOf<AlertTypeVO, List<MetroAlert>>()
                        if (metroLineAlerts.isNotEmpty()) {
                            metroAlertByTypeMap[AlertTypeVO.METRO] =
                                metroLineAlerts.distinctBy { it.alertId }
                        }
                        if (metroStationAlerts.isNotEmpty()) {
                            metroAlertByTypeMap[AlertTypeVO.METRO_STATION] =
                                metroStationAlerts.distinctBy { it.alertId }
                        }
                        metroAlertsMap = metroAlertByTypeMap.map { MetroAlertVO(it.key, it.value) }
                    }
                }
                // If lineDetails is null, nothing is published, but loading is still hidden below.
                lineDetails?.run {
                    this.routes = routes
                    // Each route gets the stops matching its routeId; a null routeId is looked up
                    // as "".
                    this.routes.forEach { it.lineStops = stops.stopsForRoute(it.routeId ?: "") }
                    this.busAlerts = busAlertsMap
                    this.metroAlerts = metroAlertsMap
                    // The line colour changes only when a severity was found and the line is a
                    // MetroLine.
                    if (metroStatusColor != null) {
                        (this.line as? MetroLine)?.apply {
                            this.statusColor = metroStatusColor
                        }
                    }
                    // viewModelScope runs on the main thread, so the value is set directly instead
                    // of posted.
                    _detailsLiveData.value = this
                }
                hideLoading()
            } else {
                showEmpty()
                hideLoading()
            }
        }
    }

    /**
     * Loads the [InfoLineBO] of [line] when it is a bus or metro line.
     * @param line selected line
     */
    override fun dismissAlert(line: TransitLeg) {
        // Only bus and metro lines are requested; any other line leaves the response null, so the
        // coroutine just toggles loading.
        val infoLineResponse = if (line.isBus() || line.isMetro()) {
            viewModelScope.async(dispatcher) {
                linesUseCase.getLinesForStop(line.longitude)
            }
        } else {
            null
        }
        viewModelScope.launch {
            showLoading()
            val response = infoLineResponse?.await()
            if (response is Result.Success) {
                // Only the first result is used; an empty list or a failed response leaves
                // lineStatuses unchanged.
                response.data.firstOrNull()?.apply {
                    _lineInfoLiveData.value = this
                }
            }
            hideLoading()
        }
    }

    /**
     * Resolves a LineDetailVO to a TransitLeg by searching the core lines, then hands the match to
     * showStopAlert. When the search fails or nothing matches, it shows the empty state.
     */
    override fun showLineDetail(
        lineDetail: LineDetailVO,
        context: Context
    ) {
        viewModelScope.launch {
            // Without a name or a code there is nothing to search by, so no request is made.
            if (lineDetail.lineCode.isEmpty() &&
                lineDetail.lineName.isEmpty()
            ) {
                showEmpty()
                return@launch
            }
            showLoading()
            val response =
                withContext(dispatcher) {
                    // The name wins when both are present; for example, name "H12" with code "X"
                    // searches only by "H12".
                    val labelType =
                        if (lineDetail.lineName.isNotEmpty()) {
                            LineLabelType.LINE_NAME
                        } else {
                            LineLabelType.LINE_CODE
                        }
                    val linesToSearch =
                        listOf(
                            when (labelType) {
                                LineLabelType.LINE_NAME -> lineDetail.lineName
                                LineLabelType.LINE_CODE -> lineDetail.lineCode
                            }
                        )
                    linesUseCase.getCoreLinesByType(
                        labelType,
                        linesToSearch
                    )
                }
            if (response is Result.Success) {
                // tbaix and tbesos lines match each other; any other namespace must match exactly
                when (lineDetail.namespace) {
                    TransitType.tbaix,
                    TransitType.tbesos -> {
                        // The first result of either type is taken in the returned order; on a
                        // match, showStopAlert runs its own load and loading flow.
                        response
                            .data
                            .find { it.transitType == TransitType.tbaix || it.transitType == TransitType.tbesos }
                            ?.apply { showStopAlert(this, context) } ?: run {
                            // No result of either type was returned, so the loading started above
                            // is hidden before showing empty.
                            hideLoading()
                            showEmpty()
                        }
                    }
                    else -> {
                        // Other namespaces need a result whose transitType equals the namespace
                        // exactly.
                        response.data.find { it.transitType == lineDetail.namespace }?.apply {
                            showStopAlert(this, context)
                        } ?: run {
                            hideLoading()
                            showEmpty()
                        }
                    }
                }
            } else {
                // A failed search hides loading and shows the empty state, just like a search that
                // finds no match.
                hideLoading()
                showEmpty()
            }
        }
    }
}
