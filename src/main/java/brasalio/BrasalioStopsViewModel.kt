/*
 * Declares what a stops screen observes: stops, lines and the selected stop as TransportEntry
 * streams, plus selectLine to choose a vehicle kind.
 */
package brasalio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.transit.TransportEntry
import app.transit.VehicleKind
import app.ui.UiStateProvider

interface BrasalioStopsViewModel : UiStateProvider {
    fun observeStops(): LiveData<TransportEntry>
    fun observeLines(): MutableLiveData<TransportEntry>
    fun observeSelectedStop(): LiveData<TransportEntry>
    fun selectLine(line: VehicleKind)
}
