/*
 * Pairs one Date with the schedule entries grouped under it.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import java.util.Date

@Keep
data class LineStopScheduleGroupVO(

    val date: Date,
    val schedules: List<LineStopScheduleVO>
)
