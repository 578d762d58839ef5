/*
 * Declares what a caller needs from the schedule presenter: observable bus and metro data, loaders
 * that fill them, and parsers that turn the raw metro HTML into DaySchedule rows or paragraph
 * texts.
 */
package schedule

import androidx.lifecycle.MutableLiveData
import app.transit.DaySchedule
import app.transit.OpeningHours
import app.ui.UiStateProvider

interface ScheduleContract : UiStateProvider {
    fun getBusSchedules(): MutableLiveData<List<OpeningHours>>
    fun getMetroSchedules(): MutableLiveData<String>
    fun loadBusSchedules(lineId: Int, isDirectionTwo: Boolean)
    fun loadMetroSchedules(language: String)
    fun parseMetroSchedules(htmlContent: String): List<DaySchedule>
    fun parseParagraphs(htmlContent: String): List<String>
}
