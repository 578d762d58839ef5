/*
 * Declares what a lines screen can observe: four lists of transit legs, the metro stops, the bus
 * groups, the transport info and a nullable navigation destiny. `setLineFilter` is its only input.
 */
package lines

import androidx.lifecycle.LiveData
import app.transit.GalleViaInfo
import app.transit.TransitLeg
import app.transit.MetroLine
import app.ui.UiStateProvider
import mobile.noresidents.tmb.cat.models.transportInfo.BusGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.ui.lines.main.LinesNavigationDestiny

interface LinesViewModel : UiStateProvider {

    val allLines: LiveData<List<TransitLeg>>
    val nightLines: LiveData<List<TransitLeg>>
    val metroLines: LiveData<List<TransitLeg>>
    val lines: LiveData<List<TransitLeg>>
    val stops: LiveData<List<MetroLine>>
    val busGroups: LiveData<List<BusGroupVO>>
    val transportInfo: LiveData<GalleViaInfo>
    val navigationDestiny: LiveData<LinesNavigationDestiny?>

    fun setLineFilter(type: LineFilterTypeVO)
}
