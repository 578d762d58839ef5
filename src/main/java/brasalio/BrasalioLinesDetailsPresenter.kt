/*
 * Loads the red or blue bus route through the use case when a line is selected and publishes the
 * result into LiveData. Each fetch runs on `dispatcher` inside a coroutine tied to a supervisor
 * job, with showLoading called before the launch and hideLoading called after the result. A
 * successful result goes into its own route LiveData and also into the combined one.
 */
package brasalio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.transit.TransportEntry
import app.transit.VehicleKind
import app.ui.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presents the details of the brasalio lines.
 */
class BrasalioLinesDetailsPresenter(private val transportUseCase: GalleViaUseCase) :
    BaseViewModel(), BrasalioStopsViewModel {

    /**
     * Parent of every route load; as a SupervisorJob child of the scope's job, one failing load
     * does not cancel the others, and clearing the scope cancels it.
     */
    private var job: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    /**
     * Written by both red and blue loads, so it holds whichever successful load finished last.
     */
    private val combinedRouteLiveData = MutableLiveData<TransportEntry>()

    private val redRouteLiveData = MutableLiveData<TransportEntry>()

    private val blueRouteLiveData = MutableLiveData<TransportEntry>()
    /**
     * Returns the red route data.
     */
    override fun observeStops(): MutableLiveData<TransportEntry> {
        return redRouteLiveData
    }

    override fun observeLines(): MutableLiveData<TransportEntry> {
        return combinedRouteLiveData
    }

    /**
     * Returns the blue route data.
     */
    override fun observeSelectedStop(): MutableLiveData<TransportEntry> {
        return blueRouteLiveData
    }

    // Recreates the job if a previous one was cancelled
    private fun getOrCreateJob(): Job {
        if (job.isCancelled) {
            job = SupervisorJob(viewModelScope.coroutineContext[Job])
        }
        return job
    }

    private fun loadBusBrasalioBlueRoute() {
        val currentJob = getOrCreateJob()

        showLoading()

        viewModelScope.launch(currentJob) {
            val response = withContext(dispatcher) {
                transportUseCase.getBlueBusRoute()
            }

            // A non-success result publishes nothing, but hideLoading still runs so the spinner
            // clears.
            if (response is Result.Success) {
                blueRouteLiveData.value = response.data
                combinedRouteLiveData.value = response.data
            }
            hideLoading()
        }
    }

    private fun loadBusBrasalioRedRoute() {
        val currentJob = getOrCreateJob()

        showLoading()

        viewModelScope.launch(currentJob) {
            val response = withContext(dispatcher) {
                transportUseCase.getRedBusRoute()
            }

            if (response is Result.Success) {
                redRouteLiveData.value = response.data
                combinedRouteLiveData.value = response.data
            }
            hideLoading()
        }
    }

    /**
     * Other vehicle kinds do nothing: no loading is shown and no load is launched.
     */
    override fun selectLine(type: VehicleKind) {
        when (type) {
            VehicleKind.BUS_RED -> {
                loadBusBrasalioRedRoute()
            }
            VehicleKind.BUS_BLUE -> {
                loadBusBrasalioBlueRoute()
            }
            else -> {}
        }
    }
}
