/*
 * Declares what a transport times screen exposes: LiveData for times, header title, schedule
 * groups and time filters, and setters for loading state, dates and the shown stop. In
 * loadWaitingTimesAndSchedule, date and lineFilter default to null and clearSchedule defaults to
 * false.
 */
package app.transport.adapter2

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import java.util.Date
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.TimeFilterVO
import mobile.noresidents.tmb.cat.models.transportInfo.TransportTimeVO

interface TransportTimesContract : UiStateProvider {

    fun getTransportTimes(): MutableLiveData<List<TransportTimeVO>>

    fun setLoading(active: Boolean)

    fun showLineStop(stop: LineStopBO)

    fun setSelectedDate(date: Date?)

    fun setStartDate(date: Date)

    /**
     * setStartDate takes a non-null date, but this getter may return null, so callers must handle
     * the unset case; the same holds for getEndDate.
     */
    fun getStartDate(): Date?

    fun setEndDate(date: Date)

    fun getEndDate(): Date?

    fun loadWaitingTimesAndSchedule(
        isRefresh: Boolean,
        date: Date? = null,
        lineFilter: TimeFilterVO? = null,
        clearSchedule: Boolean? = false
    )

    fun retry()

    fun setFilterDate(date: Date?)

    fun isSelectionActive(): Boolean

    fun getHeaderTitle(): MutableLiveData<String>

    fun getScheduleGroups(): MutableLiveData<ArrayList<LineStopScheduleGroupVO>>

    fun getTimeFilters(): MutableLiveData<List<TimeFilterVO>>
}
