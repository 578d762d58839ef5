/*
 * Turns planner legs and itineraries into display text and colours. Durations, in seconds by the
 * arithmetic, are split into whole hours and leftover whole minutes, and the branch picks hour,
 * minute or second wording; the compact variant prints the minutes bare when both show. Distance
 * switches between metres and kilometres, and a missing route colour falls back by travel mode.
 */
package app.tripplanner

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO

fun PlanItinararyLegBO.legDurationText(context: Context): String {

    // Both parts truncate: 3725 gives 1 hour and 125 / 60 = 2 minutes, dropping the last 5
    // seconds.
    val hours = (duration / 3600f).toInt()
    val minutes = (duration % 3600f / 60).toInt()

    // The empty else is reached only with a negative part, e.g. -100 gives 0 hours and -1 minutes.
    return when {
        hours > 0 && minutes > 0 -> {
            String.format(
                "%d %s %d %s",
                hours,
                context.getString(R.string.general_hour),
                minutes,
                context.getString(R.string.general_min)
            )
        }

        hours > 0 && minutes == 0 -> {
            String.format("%d %s", hours, context.getString(R.string.general_hour))
        }

        hours == 0 && minutes > 0 -> {
            String.format("%d %s", minutes, context.getString(R.string.general_min))
        }

        // Under 60 seconds the raw value is shown, e.g. 45 with the seconds word.
        hours == 0 && minutes == 0 -> {
            String.format("%d %s", duration.toInt(), context.getString(R.string.general_sec))
        }

        else -> {
            ""
        }
    }
}

fun PlanItinararyVO.durationText(context: Context): String {
    val hours = (duration / 3600f).toInt()
    val minutes = (duration % 3600f / 60).toInt()

    return when {
        hours > 0 && minutes > 0 -> {
            String.format(
                "%d %s %d %s",
                hours,
                context.getString(R.string.general_hour),
                minutes,
                context.getString(R.string.general_min)
            )
        }

        hours > 0 && minutes == 0 -> {
            String.format("%d %s", hours, context.getString(R.string.general_hour))
        }

        hours == 0 && minutes > 0 -> {
            String.format("%d %s", minutes, context.getString(R.string.general_min))
        }

        hours == 0 && minutes == 0 -> {
            String.format("%d %s", duration.toInt(), context.getString(R.string.general_sec))
        }

        else -> {
            ""
        }
    }
}

fun PlanItinararyVO.compactDurationText(context: Context): String {
    val hours = (duration / 3600f).toInt()
    val minutes = (duration % 3600f / 60).toInt()

    val resultText = when {
        hours > 0 && minutes > 0 -> {
            // Here 3725 gives 1, the hour word, then a bare 2.
            String.format(
                "%d %s %d",
                hours,
                context.getString(R.string.general_hour),
                minutes
            )
        }

        hours > 0 && minutes == 0 -> {
            String.format("%d %s", hours, context.getString(R.string.general_hour))
        }

        hours == 0 && minutes > 0 -> {
            String.format("%d %s", minutes, context.getString(R.string.general_min))
        }

        hours == 0 && minutes == 0 -> {
            String.format("%d %s", duration.toInt(), context.getString(R.string.general_sec))
        }

        else -> {
            ""
        }
    }
    return resultText
}

fun PlanItinararyLegBO.legDistanceText(context: Context): String {
    // The !! throws NullPointerException on a null distance; 2500 shows as 2 kilometres, while
    // exactly 1000 stays 1000 metres.
    return if (distance!! > 1000) {
        String.format("%d %s", (distance!! / 1000).toInt(), context.getString(R.string.general_kilometers))
    } else {
        String.format("%d %s", distance!!.toInt(), context.getString(R.string.general_meters))
    }
}

fun PlanItinararyLegBO.legRouteColor(context: Context): Int {
    // Null, empty and "0" mean no colour: walking legs get light grey, other modes black.
    return if (routeColor == null || routeColor == "" || routeColor == "0") {
        if (legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
            ContextCompat.getColor(context, R.color.gray_light)
        } else {
            ContextCompat.getColor(context, R.color.black)
        }
    } else {
        // The prefixed string is written back to the leg, so later calls skip this step; FF0000
        // becomes #FF0000.
        if (routeColor!![0] != '#') {
            routeColor = "#" + routeColor
        }

        // A nonzero routeColorInt wins; otherwise Color.parseColor throws IllegalArgumentException
        // on unparseable text.
        if (routeColorInt != 0) {
            routeColorInt!!
        } else {
            Color.parseColor(routeColor)
        }
    }
}
