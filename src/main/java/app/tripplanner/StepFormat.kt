/*
 * Builds the text and icon for one walking or station step of a leg. stepInstruction maps the
 * step's relative direction to a localized phrase, adds a connecting word except for station
 * entry, exit and transfer, then appends the street name and the distance from stepDistanceText.
 * stepIcon maps the same directions to drawables on its own, so the two mappings need not agree
 * for every direction.
 */
package app.tripplanner

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO
import com.melnenex.domain.usecase.models.tripPlanner.StepDirectionBO

fun LegStepBO.stepInstruction(context: Context): String {

    // Any direction without a branch here, CIRCLE_CLOCKWISE included, gets the continue phrase,
    // although stepIcon gives CIRCLE_CLOCKWISE its own icon.
    val directionStr: String = when (relativeDirection) {
        StepDirectionBO.CIRCLE_COUNTERCLOCKWISE -> context.getString(R.string.trip_planner_detail_walk_step_circle_counterclockwise)
        StepDirectionBO.CONTINUE -> context.getString(R.string.trip_planner_detail_walk_step_continue)
        StepDirectionBO.DEPART -> context.getString(R.string.trip_planner_detail_walk_step_depart)
        StepDirectionBO.ELEVATOR -> context.getString(R.string.trip_planner_detail_walk_step_elevator)
        StepDirectionBO.EXIT_LEFT -> context.getString(R.string.trip_planner_detail_walk_step_exit_left)
        StepDirectionBO.EXIT_RIGHT -> context.getString(R.string.trip_planner_detail_walk_step_exit_right)
        StepDirectionBO.HARD_LEFT -> context.getString(R.string.trip_planner_detail_walk_step_hard_left)
        StepDirectionBO.HARD_RIGHT -> context.getString(R.string.trip_planner_detail_walk_step_hard_right)
        StepDirectionBO.LEFT -> context.getString(R.string.trip_planner_detail_walk_step_left)
        StepDirectionBO.MERGE -> context.getString(R.string.trip_planner_detail_walk_step_merge)
        StepDirectionBO.RIGHT -> context.getString(R.string.trip_planner_detail_walk_step_right)
        StepDirectionBO.SLYGHTLY_LEFT -> context.getString(R.string.trip_planner_detail_walk_step_slyghtly_left)
        StepDirectionBO.SLYGHTLY_RIGHT -> context.getString(R.string.trip_planner_detail_walk_step_slyghtly_right)
        StepDirectionBO.TURN_LEFT -> context.getString(R.string.trip_planner_detail_walk_step_turn_left)
        StepDirectionBO.TURN_RIGHT -> context.getString(R.string.trip_planner_detail_walk_step_turn_right)
        StepDirectionBO.UTURN_LEFT -> context.getString(R.string.trip_planner_detail_walk_step_uturn_left)
        StepDirectionBO.UTURN_RIGHT -> context.getString(R.string.trip_planner_detail_walk_step_uturn_right)
        StepDirectionBO.ENTER_STATION -> context.getString(R.string.trip_planner_route_detail_entrance_text)
        StepDirectionBO.EXIT_STATION -> context.getString(R.string.trip_planner_route_detail_exit_text)
        StepDirectionBO.TRANSFER_STATION -> context.getString(R.string.trip_planner_route_detail_transfer_text)
        else -> context.getString(R.string.trip_planner_detail_walk_step_continue)
    }

    val whole = StringBuilder()


    // An empty resolved phrase adds neither text nor its trailing space.
    if (directionStr.length > 0){
        whole.append(directionStr)
        whole.append(" ")
    }

    // Station steps are recognised by comparing the resolved phrase with the three station strings
    // rather than by the enum, so those steps go straight from the station phrase to the street
    // name without the connecting word.
    if (directionStr != context.getString(R.string.trip_planner_route_detail_exit_text)
        && directionStr != context.getString(R.string.trip_planner_route_detail_entrance_text)
        && directionStr != context.getString(R.string.trip_planner_route_detail_transfer_text)){
        whole.append(context.getString(R.string.trip_planner_detail_walk_step_by))
    }

    // For a LEFT step on street S with distance 250 the result is the left phrase, a space, the
    // connecting word, a space, S, a space, then 250 and the metres word.
    whole.append(" ")
    whole.append(streetName)
    whole.append(" ")
    whole.append(stepDistanceText(context))

    return whole.toString()
}

fun LegStepBO.stepDistanceText(context: Context): String {

    // Only strictly above 1000 switches to kilometres, truncated: 1500 gives 1 kilometre, while
    // 1000 gives 1000 metres.
    return if (distance > 1000) {
        String.format("%d %s", (distance / 1000).toInt(), context.getString(R.string.general_kilometers))
    } else {
        String.format("%d %s", distance.toInt(), context.getString(R.string.general_meters))
    }

}

/**
 * Returns a drawable resource id for the step's relative direction; any direction without a branch
 * gets the continue icon.
 */
fun LegStepBO.stepIcon(): Int {

    return when (relativeDirection) {
        StepDirectionBO.CIRCLE_COUNTERCLOCKWISE -> R.drawable.circle_counterclockwise
        StepDirectionBO.CONTINUE -> R.drawable.resource_continue
        StepDirectionBO.DEPART -> R.drawable.depart
        StepDirectionBO.ELEVATOR -> R.drawable.elevator
        StepDirectionBO.EXIT_LEFT -> R.drawable.exit_left
        StepDirectionBO.EXIT_RIGHT -> R.drawable.exit_right
        StepDirectionBO.HARD_LEFT -> R.drawable.hard_left
        StepDirectionBO.HARD_RIGHT -> R.drawable.hard_right
        StepDirectionBO.LEFT -> R.drawable.left
        StepDirectionBO.MERGE -> R.drawable.merge
        StepDirectionBO.RIGHT -> R.drawable.right
        StepDirectionBO.SLYGHTLY_LEFT -> R.drawable.slyghtly_left
        StepDirectionBO.SLYGHTLY_RIGHT -> R.drawable.slyghtly_right
        StepDirectionBO.TURN_LEFT -> R.drawable.turn_left
        StepDirectionBO.TURN_RIGHT -> R.drawable.turn_right
        StepDirectionBO.UTURN_LEFT -> R.drawable.uturn_left
        StepDirectionBO.UTURN_RIGHT -> R.drawable.uturn_right

        // Entering, leaving and changing at a station share one icon.
        StepDirectionBO.ENTER_STATION -> R.drawable.ic_enter_exit_station
        StepDirectionBO.EXIT_STATION -> R.drawable.ic_enter_exit_station
        StepDirectionBO.TRANSFER_STATION -> R.drawable.ic_enter_exit_station
        StepDirectionBO.CIRCLE_CLOCKWISE -> R.drawable.circle_clockwise
        else -> R.drawable.resource_continue
    }

}
