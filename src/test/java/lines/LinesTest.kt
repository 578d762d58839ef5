/*
 * Tests the lines presenter, whose collaborators are JDK dynamic proxies that answer by method
 * name. Each test sets a line filter, which loads asynchronously. A helper then idles the main
 * looper until the presenter publishes a navigation destiny or 5 s pass. The metro case checks the
 * destiny and which lines are marked active. The FGC cases check that an empty list and a failed
 * load both lead to the loading error.
 */
package lines

import android.os.Looper
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.gallevia.TransportInfoApi
import app.transit.InfoLineBO
import app.transit.MetroLine
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.ui.lines.main.LinesNavigationDestiny
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Lines screen: a transport filter loads its lines and picks the list to show, or the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinesTest {

    /**
     * The name goes into longitude and "<name> route" into latitude; the tests later read
     * longitude back as the line's name, and the other fields stay null or 0.
     */
    private fun metro(code: String, name: String) = MetroLine(
        code, null, null, 0, 0, null, null, null, longitude = name, latitude = "$name route"
    )

    /** Answers the calls the screen makes; any other call fails the test. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: throw AssertionError("unexpected call " + method.name)
        } as T

    /**
     * The second proxy answers null to everything, so any call on GalleViaUseCase throws an
     * AssertionError. Object methods such as toString also reach the proxy's handler, so they fail
     * the same way on either fake.
     */
    private fun presenter(answer: (String) -> Any?) = LinesPresenter(fake(answer), fake<GalleViaUseCase> { null })

    /**
     * Sets the filter, then polls for the result.
     */
    private fun LinesPresenter.destinationAfter(filter: LineFilterTypeVO): LinesNavigationDestiny? {
        setLineFilter(filter)
        // The deadline lets loading take up to 5000 ms.
        val end = System.currentTimeMillis() + 5000
        while (navigationDestiny.value == null && System.currentTimeMillis() < end) {
            // Runs the main-looper tasks through which the presenter publishes its values; the 10
            // ms sleep gives background work time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returns null after a timeout, which then fails the caller's assertEquals.
        return navigationDestiny.value
    }

    @Test
    fun metroFilterShowsTheMetroLinesAndMarksThoseOfTheStop() {
        // Only L3 is among the stop's lines: "L3" is the second argument of InfoLineBO, so L3 is
        // expected to be active and L1 not.
        val lines = presenter { name ->
            when (name) {
                "getMetroCoreLines" -> Result.Success(listOf(metro("1", "L1"), metro("3", "L3")))
                "getLinesForStop" -> Result.Success(listOf(InfoLineBO("", "L3", "", "")))
                else -> null
            }
        }
        assertEquals(LinesNavigationDestiny.METRO, lines.destinationAfter(LineFilterTypeVO.METRO))
        // The stops keep the order of getMetroCoreLines, so the result is [L1 to false, L3 to
        // true].
        assertEquals(listOf("L1" to false, "L3" to true), lines.stops.value!!.map { it.longitude to it.isActive })
    }

    @Test
    fun aFilterWhoseLinesFailOrAreEmptyShowsTheLoadingError() {
        // The list's element type makes no difference, since only its emptiness is used here.
        val empty = presenter { name -> if (name == "getFGCCoreLines") Result.Success(emptyList<Any>()) else null }
        assertEquals(LinesNavigationDestiny.ERROR_LOADING_LINES, empty.destinationAfter(LineFilterTypeVO.FGC))
        // A GenericError from the same call leads to the same destiny as an empty list.
        val failed = presenter { name -> if (name == "getFGCCoreLines") Result.GenericError() else null }
        assertEquals(LinesNavigationDestiny.ERROR_LOADING_LINES, failed.destinationAfter(LineFilterTypeVO.FGC))
    }
}
