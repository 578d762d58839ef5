/*
 * Checks the rules behind line alterations and waiting times: metro severity and alert lists from
 * MetroDataBO, bus alert filtering in BusDataBO, mergeBusAlerts, and the waiting-time formatters.
 * All times are offsets from the current time, so windows are open or over as the test needs.
 * Robolectric supplies only the application context the formatters read their strings from.
 */
package app.transit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.transport5.formatPredictions
import app.transport5.mergeBusAlerts
import mobile.noresidents.tmb.cat.models.transportInfo.AlertTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusAlertVO
import app.transport5.formatWaitingTime
import app.transport3.approachText
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The rules that line alterations and waiting times rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransitRulesTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Builds a MetroAlert with one affected entity on the given line and one publication window
     * from begin to end. The id defaults to 0, and every other field is null or fixed.
     */
    private fun metroAlert(code: String, line: String, begin: Long, end: Long, id: Int = 0) = MetroAlert(
        id, EffectBO(code, null, null), null,
        listOf(EntityBO(null, null, null, null, line, "L$line", "100", "Station")),
        listOf(Publication(begin, end, null, null, null, "ca", "en", "es")),
        null, null, null, null, null
    )

    @Test
    fun lineSeverityIsTheMostSevereAlertOfThatLineAndCautionCodesCountForNothing() {
        val now = System.currentTimeMillis()
        val data = MetroDataBO(listOf(
            metroAlert("PP1", "1", now - 1000, now + 60_000, 11),   // warning on line 1
            metroAlert("PP5", "1", now - 2000, now + 60_000, 12),   // alert on line 1
            metroAlert("NP1", "2", now - 1000, now + 60_000),   // alert on line 2 only
            metroAlert("CC", "3", now - 1000, now + 60_000)     // caution: ignored
        ))
        assertEquals(AlertLevel.ALERT, data.getSeverityForLine("1", false))
        assertEquals(AlertLevel.GREEN, data.getSeverityForLine("3", false))
        assertEquals(AlertLevel.GREEN, data.getSeverityForLine("4", false))
        // funicular lines show only alert-coded effects: PP1 is not one
        assertEquals(AlertLevel.ALERT, data.getSeverityForLine("1", true))
        // newest publication first
        assertEquals(listOf(11, 12), data.getAlertsForLine("1", false).map { it.alertId })
    }

    @Test
    fun alertsWhosePublicationIsOverAreLeftOut() {
        val now = System.currentTimeMillis()
        val data = MetroDataBO(listOf(
            metroAlert("PP1", "1", now - 120_000, now - 60_000),
            metroAlert("PP5", "1", now - 1000, now + 60_000)
        ))
        assertEquals(1, data.getAlertsForLine("1", false).size)
    }

    @Test
    fun busAlertsOfALineAreNewestFirstAndOnlyOnceTheirChannelHasStarted() {
        val now = System.currentTimeMillis()
        // Each alert's own window runs from start to a minute ahead, and its channel window from
        // channelBegin to the same end.
        fun alert(code: String, start: Long, channelBegin: Long, line: Int) = BusAlert(
            code, start, now + 60_000, 5, "deviation",
            ChannelInfo("ca", "es", "en", channelBegin, now + 60_000),
            listOf(AffectedLine(line, emptyList()))
        )
        val data = BusDataBO(listOf(
            alert("old", now - 5000, now - 5000, 47),
            alert("new", now - 1000, now - 1000, 47),
            alert("future", now - 500, now + 30_000, 47),
            alert("other", now - 500, now - 500, 22)
        ), 1L)
        assertEquals(listOf("new", "old"), data.getAlertsForLine("47").map { it.alertCode })
        // A line with no matching alerts gives an empty list, not null.
        assertEquals(emptyList<BusAlert>(), data.getAlertsForLine("H12"))
    }

    @Test
    fun lineAlertsNamingStopsMoveToTheStopSectionOnce() {
        val now = System.currentTimeMillis()
        fun alert(code: String, vararg stops: Int) = BusAlert(
            code, now, now + 60_000, 5, "", ChannelInfo("", "", "", now, now + 60_000),
            listOf(AffectedLine(47, if (stops.isEmpty()) emptyList() else listOf(AffectedLineWay(stops.map { AffectedStop(it) }))))
        )
        fun List<BusAlertVO>.codes() = map { it.type to it.busAlerts.map { a -> a.alertCode } }
        // In the line section, "detour" and "twice" name stops and "plain" does not. The stop
        // section already holds "twice". After merging, "plain" stays, "twice" appears once, and
        // "detour" is appended after the stop section's existing entries.
        val merged = listOf(
            BusAlertVO(AlertTypeVO.BUS, listOf(alert("plain"), alert("detour", 1265), alert("twice", 1272))),
            BusAlertVO(AlertTypeVO.BUS_STOP, listOf(alert("twice", 1272)))
        ).mergeBusAlerts()
        assertEquals(listOf(AlertTypeVO.BUS to listOf("plain"), AlertTypeVO.BUS_STOP to listOf("twice", "detour")), merged.codes())
        // without a stop section, one is added after the line's
        val added = listOf(BusAlertVO(AlertTypeVO.BUS, listOf(alert("detour", 1265)))).mergeBusAlerts()
        assertEquals(listOf(AlertTypeVO.BUS to emptyList(), AlertTypeVO.BUS_STOP to listOf("detour")), added.codes())
    }

    @Test
    fun busPredictionsShowImminentForZeroAndMinutesOtherwise() {
        // The last field is a comma-separated list of minutes: 0 becomes "Now" and 7 becomes "7
        // min". A null list gives no entries.
        val prediction = BusStopTimePredictionBO(0, "1234", "V15", "0,7")
        assertEquals(listOf("Now", "7 min"), prediction.formatPredictions(context))
        assertEquals(emptyList<String>(), BusStopTimePredictionBO(0, "1234", "V15", null).formatPredictions(context))
    }

    @Test
    fun trainWaitingTimeIsImminentWithinAMinute() {
        val now = Date()
        // Both times are measured from globalTimeStamp. 30 s ahead shows "Now", and 5 min 10 s
        // shows "5 min", so the seconds are dropped.
        val soon = MetroTimeTrainBO("1", now.time + 30_000, 0, null, false).apply { globalTimeStamp = now }
        val later = MetroTimeTrainBO("1", now.time + 5 * 60_000 + 10_000, 0, null, false).apply { globalTimeStamp = now }
        assertEquals("Now", soon.formatWaitingTime(context))
        assertEquals("5 min", later.formatWaitingTime(context))
    }

    @Test
    fun aTrainMoreThanAnHourAwayWaitsAllItsMinutes() {
        val now = Date()
        // At 75 min 30 s, the waiting time stays in minutes instead of turning into hours.
        // approachText also keeps the 30 seconds.
        val train = MetroTimeTrainBO("1", now.time + 75 * 60_000 + 30_000, 0, null, false).apply { globalTimeStamp = now }
        assertEquals("75 min", train.formatWaitingTime(context))
        assertEquals("75 min 30 s", train.approachText(context))
    }
}
