/*
 * Screen contract: pass a chosen stop to openStopDetail, then observe the loaded stop via
 * liveStops.
 */
package belreRia

import androidx.lifecycle.LiveData
import app.transit.StopBO
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO

interface BelreRiaDetailsView: UiStateProvider {
    fun openStopDetail(stopDetail: StopDetailVO)

    fun liveStops(): LiveData<StopBO>
}
