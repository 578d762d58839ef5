package time

import java.util.Date

/**
 * Whether [end] falls no more than [minutes] minutes after [start].
 */
fun isWithin(start: Date, end: Date, minutes: Int): Boolean =
    end.time - start.time <= minutes * 60_000L
