/*
 * Loads the transit lines for the filter chosen in setLineFilter, one coroutine per transport
 * type, through linesUseCase or galleViaUseCase. Each load stores its result in a private
 * MutableLiveData and then posts a LinesNavigationDestiny to navigationEvents. It posts
 * ERROR_LOADING_LINES instead when the request fails or returns an empty list. The interface
 * properties are getters that return these private fields, some under other names: stops returns
 * the metro list, and nightLines returns the Tram Baix list. Every load is launched in
 * viewModelScope with the shared job as parent, so cancelling that job in onCleared stops any load
 * still running.
 */
package lines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.gallevia.TransportInfoApi
import app.transit.InfoLineBO
import app.transit.GalleViaInfo
import app.transit.TransitLeg
import app.transit.MetroLine
import app.transport5.buildBusGroups
import app.ui.BaseViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.transportInfo.BusGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.ui.lines.main.LinesNavigationDestiny

class LinesPresenter(
    private val linesUseCase: TransportInfoApi,
    private val galleViaUseCase: GalleViaUseCase
) : BaseViewModel(), LinesViewModel {
    /**
     * A single event stream for every destination. Each navigateTo helper overwrites its value, so
     * only the latest destination is held.
     */
    private val navigationEvents = MutableLiveData<LinesNavigationDestiny>()
    private val metroLinesState = MutableLiveData<List<MetroLine>>()
    override val busGroups: MutableLiveData<List<BusGroupVO>> =
        MutableLiveData<List<BusGroupVO>>()
    /**
     * Caches the funicular info. It is set only when a fetch succeeds, so once filled,
     * loadFunicularLine skips the network call; while it is null, each call fetches again.
     */
    private var selectedLine: GalleViaInfo? = null
    private val funicularLine = MutableLiveData<GalleViaInfo>()
    private val fgcLines = MutableLiveData<List<TransitLeg>>()
    private val rodaliesLines = MutableLiveData<List<TransitLeg>>()
    private val tramBaixLines = MutableLiveData<List<TransitLeg>>()
    private val tramBesosLines = MutableLiveData<List<TransitLeg>>()
    /**
     * The parent passed to every launch. ensureJob replaces it once it is cancelled, because a
     * coroutine launched under a cancelled parent would be cancelled at once.
     */
    private var job: CompletableJob = Job()

    /**
     * Ensure the job is in a valid state before launching coroutines
     */
    private fun ensureJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    override val allLines: MutableLiveData<List<TransitLeg>>
        get() = rodaliesLines

    override val transportInfo: MutableLiveData<GalleViaInfo>
        get() = funicularLine

    override val navigationDestiny: MutableLiveData<LinesNavigationDestiny>
        get() = navigationEvents

    override val nightLines: MutableLiveData<List<TransitLeg>>
        get() = tramBaixLines
    override val metroLines: MutableLiveData<List<TransitLeg>>
        get() = tramBesosLines

    override val stops: MutableLiveData<List<MetroLine>>
        get() = metroLinesState
    override val lines: MutableLiveData<List<TransitLeg>>
        get() = fgcLines
    /**
     * ensureJob runs first, so if job was already cancelled, a fresh Job is created and then
     * cancelled. Either way, every load still running under job is cancelled.
     */
    override fun onCleared() { super.onCleared(); ensureJob().cancel() }

    /**
     * BRASALIO_BUS navigates straight away with no data load; filters not listed here do nothing.
     */
    override fun setLineFilter(filter: LineFilterTypeVO) {
        when (filter) {
            LineFilterTypeVO.METRO -> loadMetroLines()
            LineFilterTypeVO.BUS -> loadBusLines()
            LineFilterTypeVO.BRASALIO_BUS -> navigateToBrasalioBus()
            LineFilterTypeVO.FUNICULAR -> loadFunicularLine()
            LineFilterTypeVO.FGC -> loadFgcLines()
            LineFilterTypeVO.RENFE -> loadRodaliesLines()
            LineFilterTypeVO.TRAM -> loadTramLines()
            else -> {}
        }
    }

    private fun navigateToBus() {
        navigationEvents.value = LinesNavigationDestiny.BUS
    }

    private fun navigateToErrorLoading() {
        navigationEvents.value = LinesNavigationDestiny.ERROR_LOADING_LINES
    }

    private fun navigateToFgc() {
        navigationEvents.value = LinesNavigationDestiny.FGC
    }

    private fun navigateToFunicular() {
        navigationEvents.value = LinesNavigationDestiny.FUNICULAR
    }

    private fun navigateToMetro() {
        navigationEvents.value = LinesNavigationDestiny.METRO
    }

    private fun navigateToRodalies() {
        navigationEvents.value = LinesNavigationDestiny.RODALIES
    }

    private fun navigateToBrasalioBus() {
        navigationEvents.value = LinesNavigationDestiny.BRASALIO_BUS
    }

    private fun navigateToTram() {
        navigationEvents.value = LinesNavigationDestiny.TRAM
    }

    fun loadBusLines() {
        hideError()
        showLoading()
        viewModelScope.launch(ensureJob()) {
            // Both fetches run on dispatcher one after the other. The selected-lines request
            // starts only after the core lines return.
            val buses = withContext(dispatcher) {
                linesUseCase.getBusCoreLines()
            }
            val selectedLines = withContext(dispatcher) {
                linesUseCase.getLinesForStop(null)
            }
            val selected = mutableListOf<InfoLineBO>()
            (selectedLines as? Result.Success)?.let {
                selected.addAll(it.data)
            }
            when (buses) {
                is Result.Success -> {
                    val actualLines = buses.data
                    if (actualLines.isEmpty()) {
                        navigateToErrorLoading()
                    } else {
                        actualLines.forEach { line ->
                            val found =
                                selected.firstOrNull { infoLine -> infoLine.lineName == line.longitude }
                            if (found != null) line.isSelected = true
                        }
                        // The groups are published before navigateToBus, so an observer reacting
                        // to BUS finds busGroups already set.
                        busGroups.value = actualLines.buildBusGroups()
                        navigateToBus()
                    }
                }

                else -> navigateToErrorLoading()
            }
            // Reached on every path, success or error, after the navigation event has been posted.
            hideLoading()
        }
    }

    fun loadFgcLines() {
        // Unlike in loadBusLines, hideError and showLoading run inside the coroutine here.
        // getFGCCoreLines is also called without withContext(dispatcher), so it runs in
        // viewModelScope's own context.
        viewModelScope.launch(ensureJob()) {
            hideError()
            showLoading()

            val fgcLinesResponse = linesUseCase.getFGCCoreLines()

            when (fgcLinesResponse) {
                is Result.Success -> {
                    val lines = fgcLinesResponse.data
                    if (lines.isNotEmpty()) {
                        // Update FGC lines
                        fgcLines.value = lines
                        // fgcLines, which backs the lines property, is filled before FGC is
                        // posted.
                        navigateToFgc()
                        print(lines)

                    } else {
                        navigateToErrorLoading()
                    }
                }

                else -> navigateToErrorLoading()
            }

            hideLoading()
        }
    }

    fun loadFunicularLine() {
        // No hideError or showLoading call happens here; only hideLoading runs at the end.
        viewModelScope.launch(ensureJob()) {
            // Load funicular info if not already loaded
            if (selectedLine == null) {
                val response = withContext(dispatcher) {
                    galleViaUseCase.getFunicularInfo()
                }

                if (response is Result.Success) {
                    selectedLine = response.data
                }
            }

            // Use the loaded or fetched funicular line
            selectedLine?.let {
                funicularLine.value = it
                navigateToFunicular()
            } ?: run {
                navigateToErrorLoading()
            }
            hideLoading()
        }
    }

    fun loadMetroLines() {
        hideError()
        showLoading()
        viewModelScope.launch(ensureJob()) {
            val metro = withContext(dispatcher) {
                linesUseCase.getMetroCoreLines()
            }
            // Same sequence as for buses. A failure here only leaves every line unmarked.
            val selectedLines = withContext(dispatcher) {
                linesUseCase.getLinesForStop(null)
            }
            val selected = mutableListOf<InfoLineBO>()
            (selectedLines as? Result.Success)?.let {
                selected.addAll(it.data)
            }
            when (metro) {
                is Result.Success -> {
                    val actualLines = metro.data
                    if (actualLines.isEmpty()) {
                        navigateToErrorLoading()
                    } else {
                        actualLines.forEach { line ->
                            val found =
                                selected.firstOrNull { infoLine -> infoLine.lineName == line.longitude }
                            // Uses the same lineName-to-longitude matching as loadBusLines, but
                            // sets isActive. Unmatched lines keep whatever flag they already had.
                            if (found != null) line.isActive = true
                        }
                        // The metro list is exposed through the stops property and is set before
                        // METRO is posted.
                        metroLinesState.value = actualLines
                        navigateToMetro()
                    }
                }

                else -> navigateToErrorLoading()
            }
            hideLoading()
        }
    }

    fun loadRodaliesLines() {
        viewModelScope.launch(ensureJob()) {
            hideError()
            showLoading()

            // Called in the launching context, like the FGC request, with no switch to dispatcher.
            val rodaliesLinesResponse = linesUseCase.getRodaliesCoreLines()

            when (rodaliesLinesResponse) {
                is Result.Success -> {
                    val lines = rodaliesLinesResponse.data
                    if (lines.isNotEmpty()) {
                        // Update Rodalies lines
                        rodaliesLines.value = lines
                        // rodaliesLines backs allLines, so that property already holds the list
                        // when RODALIES is posted.
                        navigateToRodalies()
                        print(lines)

                    } else {
                        navigateToErrorLoading()
                    }
                }

                else -> navigateToErrorLoading()
            }

            hideLoading()
        }
    }

    fun loadTramLines() {
        viewModelScope.launch(ensureJob()) {
            hideError()
            showLoading()

            val tramBaixLinesResponse = linesUseCase.getTramBaixCoreLines()
            // The two requests run in sequence: Besos starts only after Baix returns.
            val tramBesosLinesResponse = linesUseCase.getTramBesosCoreLines()

            when {
                // Both results must be Success and both lists non-empty. For example, Baix with 2
                // lines and Besos with 0 posts ERROR_LOADING_LINES and leaves both LiveData fields
                // unchanged.
                tramBaixLinesResponse is Result.Success && tramBesosLinesResponse is Result.Success -> {
                    val lines = tramBaixLinesResponse.data
                    val linesBesos = tramBesosLinesResponse.data
                    if (lines.isNotEmpty() && linesBesos.isNotEmpty()) {
                        // Update tram lines
                        navigateToTram()
                        tramBaixLines.value = lines
                        tramBesosLines.value = linesBesos


                    } else {
                        navigateToErrorLoading()
                    }
                    print(lines)
                    print(linesBesos)
                }

                else -> navigateToErrorLoading()
            }

            // Runs after either outcome, including the error branch.
            hideLoading()
        }
    }
}
