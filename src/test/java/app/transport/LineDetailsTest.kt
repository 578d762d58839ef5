/*
 * Covers line details in two ways. PublicLinesDetailsPresenter is built from proxy fakes of its
 * three APIs; each fake answers by method name and fails on any other call. Each presenter test
 * calls showStopAlert, idles the main looper until the expected state fills or five seconds pass,
 * then checks the routes, alert groups or empty and loading flags. The last test binds
 * LineStopAdapter in a one-pixel-tall RecyclerView so that a row is recycled for another stop.
 */
package app.transport

import android.graphics.Color
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.config3.Result
import app.gallevia.BusUseCaseApi
import app.gallevia.MetroApi
import app.gallevia.TransportInfoApi
import app.transit.AffectedLine
import app.transit.AffectedLineWay
import app.transit.AffectedStop
import app.transit.BusAlert
import app.transit.BusDataBO
import app.transit.BusLine
import app.transit.ChannelInfo
import app.transit.TransitType
import app.transport.ui.LineStopAdapter
import app.transport.ui.PublicLinesDetailsPresenter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import mobile.noresidents.tmb.cat.models.transportInfo.AlertTypeVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Line details: each route gets its stops in order, and bus alerts are grouped by line and by stop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LineDetailsTest {

    /**
     * Fixed when the test instance is built, so that every alert window is relative to the same
     * instant.
     */
    private val now = System.currentTimeMillis()
    /**
     * A bus line with code 47; the fake stops and alerts below refer to that number.
     */
    private val line = BusLine("47", null, null, 0, 0, "TMB", 0, null, null, null, TransitType.bus, 0, 0, "47", null, null)

    /**
     * A bus route identified by id, with a headsign built from it.
     */
    private fun route(id: String) = LineRouteBO(TransitType.bus, id, "", 1L, "A", "B $id", "to B", 0, 0, null)
    private fun stop(code: String, route: String, order: Int) = LineStopBO(
        TransitType.bus, "47", "B", "", code, 1L, "Stop $code", "", order, 0, 0, 1, 0, null, "47", emptyList(), TransitType.bus, route
    )
    /**
     * The alert and its channel are both open from a second ago to a minute ahead, so neither
     * filter drops it.
     */
    private fun alert(code: String, lines: List<AffectedLine>) = BusAlert(
        code, now - 1000, now + 60_000, 5, "", ChannelInfo("", "", "", now - 1000, now + 60_000), lines
    )

    /** Answers the calls the screen makes; any other call fails the test. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: throw AssertionError("unexpected call " + method.name)
        } as T

    @Test
    fun routesCarryTheirStopsAndAlertsAreGroupedByLineAndStop() {
        // Stops arrive out of order and mixed across routes: R1 gets 300 (order 2) and 100 (order
        // 1), and R2 gets 200.
        val lines = fake<TransportInfoApi> { name ->
            when (name) {
                "getCoreLineRoutes" -> Result.Success(listOf(route("R1"), route("R2")))
                "getCoreLineStops" -> Result.Success(listOf(stop("300", "R1", 2), stop("100", "R1", 1), stop("200", "R2", 1)))
                "getCoreLineTransfers" -> Result.Success(emptyList<Any>())
                else -> null
            }
        }
        val bus = fake<BusUseCaseApi> { name ->
            if (name == "getAllBusAlterations") Result.Success(BusDataBO(listOf(
                alert("line", listOf(AffectedLine(47, emptyList()))),
                alert("stop", listOf(AffectedLine(22, listOf(AffectedLineWay(listOf(AffectedStop(200)))))))
            ), 1L)) else null
        }
        // Every MetroApi call fails, so a bus line must not reach the metro API.
        val presenter = PublicLinesDetailsPresenter(lines, bus, fake<MetroApi> { null })
        presenter.showStopAlert(line, ApplicationProvider.getApplicationContext())
        // Polls for up to five seconds, idling the main looper and sleeping between checks,
        // because the presenter's work can finish off the main thread.
        val end = System.currentTimeMillis() + 5000
        while (presenter.uiState.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val model = presenter.uiState.value!!
        // Each route keeps only its own stops, sorted by order: R1 gives 100 then 300, and R2
        // gives 200.
        assertEquals(listOf(listOf("100", "300"), listOf("200")), model.routes.map { r -> r.lineStops.map { it.code } })
        // The line section comes before the stop section. The stop-200 alert lands in the stop
        // section even though its affected line is 22.
        assertEquals(listOf(AlertTypeVO.BUS, AlertTypeVO.BUS_STOP), model.busAlerts!!.map { it.type })
        assertEquals(listOf("line"), model.busAlerts!![0].busAlerts.map { it.alertCode })
        assertEquals(listOf("stop"), model.busAlerts!![1].busAlerts.map { it.alertCode })
    }

    @Test
    fun aLineWithoutStopsShowsEmptyAndStopsLoading() {
        val lines = fake<TransportInfoApi> { name ->
            when (name) {
                "getCoreLineRoutes" -> Result.Success(listOf(route("R1")))
                "getCoreLineStops" -> Result.Success(emptyList<LineStopBO>())
                "getCoreLineTransfers" -> Result.Success(emptyList<Any>())
                else -> null
            }
        }
        // Every bus call answers Result.Idle, which is not a success, so no alert data arrives.
        val presenter = PublicLinesDetailsPresenter(lines, fake<BusUseCaseApi> { Result.Idle }, fake<MetroApi> { null })
        presenter.showStopAlert(line, ApplicationProvider.getApplicationContext())
        val end = System.currentTimeMillis() + 5000
        // Waits on the empty flag only; loading is checked once that flag is set.
        while (presenter.empty.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // With a route but no stops, the screen reports empty and turns loading off.
        assertEquals(true, presenter.empty.value)
        assertEquals(false, presenter.loading.value)
    }

    @Test
    fun aRowRecycledFromATransferStopShowsTheLastStopsFilledMarker() {
        // The transfer belongs to stop 100 on route R1.
        val transfer = CoreLineTransferBO("100", "", "", 0, NearbyTransitNamespaceBO.BUS, "", CoreLineTransferIconTypeBO.LINE,
            "22", "", "FFFFFF", "FF0000", "22", "", "R1", true)
        // Only the first stop has a transfer, so its row is bound differently from the last
        // stop's.
        val stops = listOf(stop("100", "R1", 1).apply { lineTransfers = listOf(transfer) }, stop("200", "R1", 2), stop("300", "R1", 3))
        val list = RecyclerView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        list.layoutManager = LinearLayoutManager(list.context)
        // With no view cache, rows scrolled away go straight to the recycled pool and can be
        // reused at once.
        list.setItemViewCacheSize(0)
        list.adapter = LineStopAdapter(stops, Color.RED, "R1", { _, _ -> }, { _, _ -> }, {})
        // One row tall: scrolling to the end recycles the first stop's row for the last stop.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY))
        // At one pixel tall only the first row is laid out, so it has a holder before the scroll.
        list.layout(0, 0, 1080, 1)
        val firstRow = list.findViewHolderForAdapterPosition(0)
        list.scrollBy(0, 100_000)
        val lastRow = list.findViewHolderForAdapterPosition(2)!!
        // The same holder object shows that the first stop's row was rebound for the last stop.
        assertSame(firstRow, lastRow)
        val marker = lastRow.itemView.findViewById<ImageView>(R.id.iv_elipse_16).drawable
        // The rebound row must show the ic_elipse_16 drawable created from that resource. A null
        // drawable fails the assertion.
        assertEquals(R.drawable.ic_elipse_16, marker?.let { shadowOf(it).createdFromResId })
    }
}
