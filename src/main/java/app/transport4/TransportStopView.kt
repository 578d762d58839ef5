/*
 * Contract for a transport stop screen. Callers push the title, subtitle and detail through the
 * show methods. They read the line stop either as LiveData or as a current value that may be null,
 * and the equipment as LiveData.
 */
package app.transport4

import androidx.lifecycle.LiveData
import app.transit.MetroEquipmentsStationEquipmentsBO
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO

interface TransportStopView : UiStateProvider {
	fun showStopTitle(title: String)
	fun showStopSubtitle(subtitle: String)
	fun showStopDetail(stopDetail: StopDetailVO)

	fun getLineStopLiveData(): LiveData<LineStopBO>
	fun getLineStop(): LineStopBO?

	fun getEquipmentsLiveData(): LiveData<List<MetroEquipmentsStationEquipmentsBO>>
}
