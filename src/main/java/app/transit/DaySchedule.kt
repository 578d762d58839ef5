/*
 * Serializable pair of a day type and its hour range text.
 */
package app.transit

import java.io.Serializable

class DaySchedule(
    val dayType: String, val hourRange: String
) : Serializable
