/*
 * Shows a list of schedule rows, each with a two-part title and an hours line, built from either
 * bus opening hours or metro day schedules. The bus list takes priority whenever it is non-null:
 * the item count and the binding both check it first. Bus rows are sorted by fromDay before the
 * position is looked up. Titles are split at a "(" into a primary and a secondary line with
 * different colors. Metro entries arrive as HTML fragments and are turned into plain text before
 * display.
 */
package schedule

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sharing.Line
import app.sharing.setLines
import app.transit.DaySchedule
import app.transit.OpeningHours
import app.ui.binding.LinesScheduleItemBinding
import com.holabarcelona.R

/**
 * If both lists are non-null, only the bus list is shown.
 */
class ScheduleAdapter(
    private val context: Context,
    private val busSchedules: List<OpeningHours>?,
    private val metroSchedules: List<DaySchedule>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Orders bus schedules by fromDay ascending; compareValues puts a null fromDay before any
     * number.
     */
    class ScheduleComparator : Comparator<OpeningHours> {
        override fun compare(a: OpeningHours, b: OpeningHours) = compareValues(a.fromDay, b.fromDay)
    }

    /**
     * Fixed at construction, so onBindViewHolder always takes the same bus or metro path for this
     * adapter.
     */
    private val hasBusSchedules = busSchedules != null

    inner class ScheduleViewHolder(private val binding: LinesScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindBusSchedule(schedule: OpeningHours) {
            // A null fromDay or an unknown day code gives an empty title.
            val title = schedule.fromDay?.let { getScheduleLabel(it) } ?: ""
            binding.tvScheduleTitle.setLines(buildTitleSpans(title))
            // Example: openHour 6 and closeHour 22 give "<from> 6 <to> 22h" with the localized
            // words.
            val content = StringBuilder()
                .append(context.getString(R.string.transport_info_bus_schedule_from))
                .append(" ")
                .append(schedule.openHour)
                .append(" ")
                .append(context.getString(R.string.transport_info_bus_schedule_to))
                .append(" ")
                .append(schedule.closeHour)
                .append("h")
                .toString()
            binding.scheduleContent.text = content
        }

        fun bindMetroSchedule(schedule: DaySchedule) {
            binding.tvScheduleTitle.setLines(buildTitleSpans(Html.fromHtml(schedule.dayType).toString()))
            // For "<strong>Mon</strong>: 5:00 to 24:00", hourRange is ": 5:00 to 24:00", which
            // becomes "5:00 to 24:00"; note every ": " is removed, not only the leading one.
            val content = Html.fromHtml(schedule.hourRange)
                .toString()
                .replace(": ", "")
                .capitalizeFirst()
            binding.scheduleContent.text = content
        }
    }

    /**
     * Day codes 1, 2 and 3 map to the weekday, Saturday and Sunday/holiday labels; any other code
     * gives "".
     */
    fun getScheduleLabel(day: Int) = when (day) {
        1 -> context.getString(R.string.transport_info_bus_schedule_weekdays)
        2 -> context.getString(R.string.transport_info_bus_schedule_saturdays)
        3 -> context.getString(R.string.transport_info_bus_schedule_sundays_holidays)
        else -> ""
    }

    /**
     * Always returns two lines; a missing secondary part becomes "". Example: "Weekdays (August)"
     * gives "Weekdays " and "(August)".
     */
    fun buildTitleSpans(title: String): List<Line> {
        val parts = splitTitleAtParen(title)
        val primary = parts.getOrElse(0, { "" }).orEmpty()
        val secondary = parts.getOrElse(1, { "" }).orEmpty()
        return listOf(
            Line(primary, 1.0f, 0, color = ContextCompat.getColor(context, R.color.content_primary)),
            Line(secondary, 0.9f, 0, color = ContextCompat.getColor(context, R.color.content_secondary))
        )
    }

    fun splitTitleAtParen(text: String): List<String?> {
        val parts = text.split("(")
        // Only the first two pieces are kept, so "A (b) (c)" yields "A " and "(b) ". With no "(",
        // the second entry is null.
        return if (parts.size > 1) listOf(parts[0], "(${parts[1]}") else listOf(parts[0], null)
    }

    override fun getItemCount(): Int {
        return when {
            busSchedules != null -> busSchedules.size
            metroSchedules != null -> metroSchedules.size
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (hasBusSchedules) {
            // Sorts a fresh copy on each bind, so rows follow fromDay order rather than input
            // order. The cast holds because onCreateViewHolder only creates ScheduleViewHolder.
            busSchedules?.let { (holder as ScheduleViewHolder).bindBusSchedule(it.sortedWith(ScheduleComparator())[position]) }
        } else {
            metroSchedules?.let { (holder as ScheduleViewHolder).bindMetroSchedule(it[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = LinesScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleViewHolder(binding)
    }

    /**
     * Uppercases only the first character; an empty string is returned unchanged.
     */
    fun String.capitalizeFirst() = replaceFirstChar { it.uppercase() }
}
