/*
 * Orders bus alerts by start time, newest first; alerts without a timestamp sort last.
 */
package app.mapcommon

import app.transit.BusAlert

fun List<BusAlert>.sortByLongDesc(): List<BusAlert> = sortedWith { alert1, alert2 ->
    (alert2.startTimestamp ?: Long.MIN_VALUE).compareTo(alert1.startTimestamp ?: Long.MIN_VALUE)
}
