/*
 * Contract for a transport info screen: it exposes the line model and line statuses as observable
 * MutableLiveData, plus actions to dismiss an alert and to show stop alerts or line details.
 */
package app.transport.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.transit.InfoLineBO
import app.transit.TransitLeg
import app.transport5.LineModel
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.models.transportInfo.LineDetailVO

interface TransportInfoView : UiStateProvider {

    val uiState: MutableLiveData<LineModel>

    val lineStatuses: MutableLiveData<InfoLineBO>

    fun dismissAlert(label: TransitLeg)

    fun showStopAlert(transitLeg: TransitLeg, context: Context)

    fun showLineDetail(lineDetail: LineDetailVO, context: Context)
}
