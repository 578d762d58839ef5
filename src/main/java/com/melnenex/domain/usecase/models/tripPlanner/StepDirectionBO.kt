/*
 * Lists step maneuver kinds: street turns and exits, roundabout directions, elevators, station
 * entry, exit and transfer, following signs, plus NONE.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

@Keep
enum class StepDirectionBO {
    CIRCLE_CLOCKWISE,
    CIRCLE_COUNTERCLOCKWISE,
    CONTINUE,
    DEPART,
    ELEVATOR,
    EXIT_LEFT,
    EXIT_RIGHT,
    HARD_LEFT,
    HARD_RIGHT,
    LEFT,
    MERGE,
    RIGHT,
    SLYGHTLY_LEFT,
    SLYGHTLY_RIGHT,
    TURN_LEFT,
    TURN_RIGHT,
    UTURN_LEFT,
    UTURN_RIGHT,
    EXIT_STATION,
    ENTER_STATION,
    TRANSFER_STATION,
    FOLLOW_SIGNS,
    NONE
}
