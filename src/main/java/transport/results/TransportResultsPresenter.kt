/*
 * Fetches live waiting times for one leg of each planned itinerary, writes them into the itinerary
 * objects, and reports each updated index through LiveData. showItineraries cancels the previous
 * batch, stores the new list and calls updateWaitingTimes. That method picks a fetch path for each
 * itinerary from its leg's transit namespace: bus-like stops, metro stations or train stations.
 * Each fetch is a coroutine under waitingTimesJob that calls linesUseCase on dispatcher, then
 * changes the shared itineraries list when it resumes. Results that are not Result.Success change
 * nothing.
 */
package transport.results

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.BaseViewModel

import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO

import app.transport5.formatPredictions
import app.transport5.formatWaitingTime
import app.transport5.groupTrainTimes

import geo.ReverseLookup

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO

import tripplanner2.firstLegWithWaitingTimes

import app.config3.Result

import app.transport2.firstTrainInfo
import app.transport2.secondTrainInfo

import app.transit.TransitType

import app.gallevia.BusUseCaseApi
import app.gallevia.MetroApi
import app.gallevia.TransportInfoApi

class TransportResultsPresenter(private val busUseCase: BusUseCaseApi,
                                private val metroUseCase: MetroApi,
                                private val linesUseCase: TransportInfoApi,
                                private val geocoderUseCase: ReverseLookup): BaseViewModel(), ItineraryContract {

    /**
     * Replaced as a whole by showItineraries. Fetch coroutines read it only after their request
     * returns, using the index they were given at launch.
     */
    private var itineraries: List<PlanItinararyVO> = emptyList()
    /**
     * Set here only to the index of the itinerary whose waiting times were just written, so
     * observers can refresh that one entry.
     */
    private val selectedItinerary: MutableLiveData<Int> = MutableLiveData()

    /**
     * A SupervisorJob that is a child of the viewModelScope job. One failing fetch does not cancel
     * its siblings, one cancel stops a whole batch, and clearing the ViewModel still cancels it.
     */
    private var waitingTimesJob: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    override fun showItineraries(itineraries: List<PlanItinararyVO>, context: Context) {
        // This must be assigned before updateWaitingTimes, which reads the field. Fetches for the
        // previous list are cancelled first.
        waitingTimesJob.cancel()
        // A cancelled Job cannot start new children, so a fresh one is needed before
        // updateWaitingTimes launches the next batch.
        waitingTimesJob = SupervisorJob(viewModelScope.coroutineContext[Job])
        this.itineraries = itineraries
        updateWaitingTimes(context)
    }

    override fun getSelectedItineraryIndex(): MutableLiveData<Int> = selectedItinerary

    /**
     * Sends every prediction in one request. Each prediction that comes back carries in position
     * the itinerary index set in updateWaitingTimes.
     */
    private fun fetchBusStopTimes(predictions: List<BusStopTimePredictionBO>, namespace: NearbyTransitNamespaceBO, context: Context) {
        viewModelScope.launch(waitingTimesJob) {

            // This shadows the parameter of the same name. From here on, predictions is the
            // request's result, not its input.
            val predictions: Result<List<BusStopTimePredictionBO>> =
                    withContext(dispatcher) { linesUseCase.getBusStopPredictions(namespace.value, predictions) }

            when (predictions) {
                is Result.Success -> {
                    predictions.data.forEach { busStopPrediction ->
                        val formattedTimes = busStopPrediction.formatPredictions(context)

                        // The prediction's position is the index of the itinerary it belongs to
                        busStopPrediction.position?.let { position ->
                            itineraries.getOrNull(position)?.let {
                                // Hidden if either of the first two times is flagged as teoric.
                                it.hideWaitingTimeIcon = (busStopPrediction.firstTeoricTime || busStopPrediction.secondTeoricTime)

                                // Existing waiting times are overwritten only when a formatted
                                // value exists. With a single formatted time, secondWaitingTime
                                // keeps its old value.
                                formattedTimes.firstOrNull()?.let { firstTime -> it.firstWaitingTime = firstTime }
                                formattedTimes.getOrNull(1)?.let { secondTime -> it.secondWaitingTime = secondTime }

                                // Assigning value needs the main thread. It is correct here
                                // because viewModelScope resumes on the main dispatcher after
                                // withContext.
                                selectedItinerary.value = position
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Looks up the leg's origin stop by stopId. If leg.from is null, no request is made,
     * waitingTimes is null and the when does nothing.
     */
    private fun fetchMetroStationTime(leg: PlanItinararyLegBO, index: Int, context: Context) {
        viewModelScope.launch(waitingTimesJob) {
            val waitingTimes: Result<List<MetroTimeLineBO>>? = withContext(dispatcher) { leg.from?.let { linesUseCase.getMetroStationWaitingTimes(it.stopId.toString()) } }

            when (waitingTimes) {
                is Result.Success -> {
                    var nextTrainsList = mutableListOf<String>()
                    var firstTeorical = false
                    var secondTeorical = false

                    // Each line serving the stop adds two entries (empty string for a missing
                    // train), and the flags come from the first such line. Only the first
                    // two entries are used below.
                    waitingTimes.data.forEach { line ->
                        val station = line.stations.firstOrNull { station ->
                            station.stationCode == (leg.from?.stopId)
                        } ?: return@forEach

                        // Takes the first journey that has trains. If there is none, this line
                        // still adds two empty strings below.
                        val metroTimeJourneys = station.metroTimeJourneys.firstOrNull { !it.nextTrains.isNullOrEmpty() }

                        // Flags are read only while the list is empty. With lines A and B serving
                        // the stop, the list becomes [A1, A2, B1, B2] and both flags come from A.
                        if (nextTrainsList.isEmpty()) {
                            firstTeorical = metroTimeJourneys?.nextTrains?.firstOrNull()?.teoricTime == true
                            secondTeorical = metroTimeJourneys?.nextTrains?.getOrNull(1)?.teoricTime == true
                        }

                        nextTrainsList.add(metroTimeJourneys?.nextTrains?.firstOrNull()?.let { it.formatWaitingTime(context) }
                                ?: "")
                        nextTrainsList.add(metroTimeJourneys?.nextTrains?.getOrNull(1)?.let { it.formatWaitingTime(context) }
                                ?: "")
                    }

                    try {
                        if (nextTrainsList.isNotEmpty()) {

                            // For [A1, A2, B1, B2], the first time is A1 and the second is A2. The
                            // B entries are never shown.
                            itineraries[index].firstWaitingTime = nextTrainsList.first()
                            if (nextTrainsList.size > 1) {
                                itineraries[index].secondWaitingTime = nextTrainsList[1]
                            }
                            itineraries[index].hideWaitingTimeIcon = firstTeorical || secondTeorical
                            selectedItinerary.value = index

                        }
                    } catch (e: Exception) {
                        // Errors here, such as an index beyond a shorter itineraries list, are
                        // printed and swallowed. The coroutine ends without updating
                        // selectedItinerary.
                        println("Error: ${e.message} on Transport result presenter")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Queries by the leg's fgcStopId within its namespace value. A null stop id skips the request.
     */
    private fun fetchTrainStationTime(leg: PlanItinararyLegBO, index: Int, context: Context) {
        viewModelScope.launch(waitingTimesJob) {
            val currentTransit = leg.fromTransitNamespaceElement.value
            val stopId = leg.from?.fgcStopId
            val waitingTimes = withContext(dispatcher) {
                stopId?.let {
                    linesUseCase.getTransitWaitingTimes(currentTransit, it)
                }
            }

            when (waitingTimes) {
                is Result.Success -> {
                    val data = waitingTimes.data
                    // The bounds check keeps a stale index from failing after itineraries was
                    // replaced with a shorter list.
                    if (data.isNotEmpty() && index < itineraries.size) {
                        // An empty string is passed when the leg has no route short name. The
                        // group loop below then matches only a group whose lineName is also empty.
                        itineraries[index].firstWaitingTime = data.firstTrainInfo(context, leg.routeShortName ?: "")
                        itineraries[index].secondWaitingTime = data.secondTrainInfo(context, leg.routeShortName ?: "")

                        // The route colour is set only from the group whose line matches the leg's
                        // route, and so is hideWaitingTimeIcon.
                        for (pair in data.groupTrainTimes(context)) {
                            if (pair.lineName == leg.routeShortName) {
                                // This changes the leg object itself, not the itinerary. If
                                // several groups match, the last one's colour and flag win.
                                leg.routeColorInt = pair.lineColor
                                itineraries[index].hideWaitingTimeIcon = pair.teoricTime
                            }
                        }

                        selectedItinerary.value = index
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Launches at most one fetch per itinerary, using the first leg returned by
     * firstLegWithWaitingTimes. Itineraries without such a leg are skipped.
     */
    private fun updateWaitingTimes(context: Context) {
        itineraries.forEach { itinerary ->
            val itineraryLeg = itinerary.legs.firstLegWithWaitingTimes() ?: return@forEach
            // AMB legs without a transit namespace are queried as bus stops
            val transit = if(itineraryLeg.legTransitNameSpace() == TransitType.amb && itineraryLeg.fromTransitNamespaceElement == NearbyTransitNamespaceBO.NONE){
                NearbyTransitNamespaceBO.BUS
            }else{
                itineraryLeg.fromTransitNamespaceElement
            }
            // Namespaces not listed here start no fetch, so their waiting times stay as they were.
            when (transit) {
                NearbyTransitNamespaceBO.BUS,
                NearbyTransitNamespaceBO.BAD,
                NearbyTransitNamespaceBO.AMB -> fetchBusStopTimes(predictions = listOf(BusStopTimePredictionBO(itineraries.indexOf(itinerary), itineraryLeg.fromStopCode, itineraryLeg.routeShortName, "")), namespace = transit, context)
                NearbyTransitNamespaceBO.METRO -> fetchMetroStationTime(itineraryLeg, itineraries.indexOf(itinerary), context)
                NearbyTransitNamespaceBO.FGC,
                NearbyTransitNamespaceBO.RODALIES,
                NearbyTransitNamespaceBO.TBESOS,
                NearbyTransitNamespaceBO.TBAIX -> fetchTrainStationTime(itineraryLeg, itineraries.indexOf(itinerary), context)
                else -> {}
            }
        }
    }
}
