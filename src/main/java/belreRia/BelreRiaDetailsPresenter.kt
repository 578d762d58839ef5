/*
 * Loads one transit stop's details for the screen. openStopDetail picks a loader by transit type,
 * and each loader fetches its route data through the use case on the dispatcher. The loader then
 * finds the stop matching the code, attaches the route schedule as the stop's extra and posts it
 * to stopsLiveData, which the view observes through liveStops. Loads run under a shared
 * SupervisorJob that is made a child of the view-model job and is recreated once cancelled. Each
 * load shows loading first, shows the empty state when a fetch fails or no stop matches, and hides
 * loading after either branch.
 */
package belreRia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.transit.TransportEntry
import app.transit.StopBO
import app.transit.TransitType
import app.transit.findStop
import app.transit.findStopIn
import app.ui.BaseViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO

class BelreRiaDetailsPresenter(
    private val galleViaUseCase: GalleViaUseCase,
) : BaseViewModel(), BelreRiaDetailsView {

    /**
     * Being a child of the view-model job, it is cancelled when that scope is cleared, and as a
     * supervisor a failing child does not cancel its siblings.
     */
    private var job = SupervisorJob(viewModelScope.coroutineContext[Job])
    private val stopsLiveData: MutableLiveData<StopBO> = MutableLiveData()

    /**
     * A fresh job replaces the current one only when it is cancelled, so launches made after a
     * cancel are not dropped at once.
     */
    private fun ensureJob(): CompletableJob {
        if(job.isCancelled){
            job = SupervisorJob(viewModelScope.coroutineContext[Job])
        }
        return job
    }

    private fun loadFunicularStop(code: String) {
        val localJob = ensureJob()
        showLoading()
        viewModelScope.launch (localJob){
            // withContext suspends until the fetch returns, and any result other than Success
            // falls to the else branch.
            when(val funicularResponse = withContext(dispatcher) {
                galleViaUseCase.getFunicularInfo()
            }){
                is Result.Success ->{
                    val info = funicularResponse.data
                    // apply sets extra on the found stop before posting it, a null schedule
                    // becomes its empty value, and a null lookup shows the empty state instead.
                    info.findStopIn(code)?.apply {
                        extra = info.schedule.orEmpty()
                        stopsLiveData.value = this
                    } ?: run {
                        showEmpty()
                    }
                }
                else ->{
                    showEmpty()
                }
            }
            hideLoading()
        }
    }

    // Both routes are fetched in parallel; the stop is looked up in the red route first, then in the blue one.
    private fun loadBrasalioBusStop(code: String) {
        val localJob = ensureJob()
        showLoading()
        // Both async calls start here, before the launch below, so the two route fetches overlap
        // and are only awaited inside it.
        val redResponse: Deferred<Result<TransportEntry>> = viewModelScope.async(ensureJob() + dispatcher) {
            galleViaUseCase.getRedBusRoute()
        }
        val blueResponse: Deferred<Result<TransportEntry>> = viewModelScope.async(ensureJob() + dispatcher) {
            galleViaUseCase.getBlueBusRoute()
        }
        viewModelScope.launch (localJob){
            val redResult = redResponse.await()
            val blueResult = blueResponse.await()
            // Both routes must succeed, so a failure on either one shows the empty state even if
            // the other route holds the stop.
            if(redResult is Result.Success && blueResult is Result.Success){
                val red = redResult.data
                val blue = blueResult.data

                // If the code exists on both routes, the red stop is posted with the red schedule
                // and blue is never searched.
                red.findStop(code)?.apply {
                    extra = red.info.schedule.orEmpty()
                    stopsLiveData.value = this
                } ?: run {
                    blue.findStop(code)?.apply {
                        extra = blue.info.schedule.orEmpty()
                        stopsLiveData.value = this
                    } ?: run {
                        showEmpty()
                    }
                }

            } else {
                showEmpty()
            }
            hideLoading()
        }
    }

    /**
     * Only bbt and funicular load anything, and any other type shows the empty state without
     * showing loading.
     */
    override fun openStopDetail(stopDetail: StopDetailVO) {
        when (stopDetail.transitNameSpace) {
            TransitType.bbt -> loadBrasalioBusStop(stopDetail.stopCode)
            TransitType.funicular -> loadFunicularStop(stopDetail.stopCode)
            else -> showEmpty()
        }
    }

    override fun liveStops(): LiveData<StopBO> {
        return stopsLiveData
    }
}
