/*
 * Alert levels, each paired with a fixed integer code from 0 to 8.
 */
package app.transit

import java.io.Serializable

enum class AlertLevel(val code: Int) : Serializable {
    NONE(0),
    GREEN(1),
    INFORMATION(2),
    WARNING(3),
    DEVIATION(4),
    ALERT(5),
    STOP(6),
    GRAY(7),
    TMBINFO(8)
}
