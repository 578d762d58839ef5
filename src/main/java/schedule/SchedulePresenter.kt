/*
 * Loads bus and metro schedules on a background dispatcher and publishes them through LiveData,
 * wrapping each request in the loading and error state from BaseViewModel. Metro content is stored
 * as one HTML string. parseMetroSchedules and parseParagraphs extract list items and paragraphs
 * from it with non-greedy regexes. A successful but empty result leaves the previous value
 * untouched and skips showEmpty, while any non-success result calls showEmpty.
 */
package schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.gallevia.BusUseCaseApi
import app.gallevia.MetroApi
import app.transit.DaySchedule
import app.transit.OpeningHours
import app.ui.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchedulePresenter(
    private val busUseCase: BusUseCaseApi,
    private val metroUseCase: MetroApi
) : BaseViewModel(), ScheduleContract {

    private val _busSchedules = MutableLiveData<List<OpeningHours>>()
    override fun getBusSchedules() = _busSchedules

    private val _metroSchedules = MutableLiveData<String>()
    override fun getMetroSchedules() = _metroSchedules

    override fun parseMetroSchedules(htmlContent: String): List<DaySchedule> {
        // Without DOT_ALL, an <li> whose content spans a line break is not matched.
        val regex = """<li>(.*?)</li>""".toRegex()
        return regex.findAll(htmlContent)
            .map { it.groupValues[1] }
            .toList()
            .map {
                // Example: "<strong>Mon</strong>: 5:00" gives dayType "<strong>Mon" and hourRange
                // ": 5:00". Without "</strong>", hourRange is "", and any pieces after the second
                // are dropped.
                val parts = it.split("</strong>")
                DaySchedule(parts[0], parts.getOrElse(1) { "" })
            }
    }

    override fun loadMetroSchedules(language: String) {
        viewModelScope.launch {
            showLoading()
            hideError()

            // Only the request runs on the dispatcher; the LiveData updates below happen back in
            // viewModelScope's context.
            val result = withContext(dispatcher) {
                metroUseCase.getMetroScheduleContent(language)
            }

            when (result) {
                is Result.Success -> {
                    if (result.data.isNotEmpty()) {
                        _metroSchedules.value = result.data
                    }
                }
                else -> {
                    showEmpty()
                }
            }

            // Runs after both branches, so loading is cleared on success and on failure alike.
            hideLoading()
        }
    }

    override fun parseParagraphs(htmlContent: String): List<String> {
        val regex = """<p>(.*?)</p>""".toRegex()
        return regex.findAll(htmlContent)
            .map { it.groupValues[1] }
            .toList()
    }

    override fun loadBusSchedules(line: Int, isDirectionTwo: Boolean) {
        viewModelScope.launch {
            showLoading()
            hideError()

            val result = withContext(dispatcher) {
                busUseCase.getBusSchedule(line)
            }

            when (result) {
                is Result.Success -> {
                    if (result.data.isNotEmpty()) {
                        // Keeps entries whose toDay is 1 when isDirectionTwo is true and 2
                        // otherwise; an empty filtered list is still published.
                        _busSchedules.value = result.data.filter {
                            it.toDay == if (isDirectionTwo) 1 else 2
                        }
                    }
                }
                else -> {
                    showEmpty()
                }
            }

            hideLoading()
        }
    }
}
