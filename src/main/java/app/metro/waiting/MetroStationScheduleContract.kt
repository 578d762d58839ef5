/*
 * Declares the state and actions a station schedule screen works with: choosing a stop, switching
 * between two schedule types, loading or appending a day's timetable, and LiveData for
 * destinations, the date label, upcoming trains and grouped timetable entries.
 */
package app.metro.waiting

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import java.util.Date
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO
import mobile.noresidents.tmb.cat.models.transportInfo.TrainTimeJourneyVO

interface MetroStationScheduleContract : UiStateProvider {

  var isScheduleLoaded:Boolean
  var startDate:Date
  var endDate:Date

  fun onStopSelected(stop: LineStopBO)
  fun refreshSchedule()
  fun selectFirstScheduleType()
  fun selectSecondScheduleType()
  fun loadSchedule(date: Date?)
  fun appendSchedule(date: Date?)

  val firstDestinations:MutableLiveData<String>
  val secondDestinations:MutableLiveData<String>
  val dateLabel: MutableLiveData<String>
  val trains: MutableLiveData<List<TrainTimeJourneyVO>>
  val scheduleGroupsLiveData: MutableLiveData<ArrayList<LineStopScheduleGroupVO>>

}
