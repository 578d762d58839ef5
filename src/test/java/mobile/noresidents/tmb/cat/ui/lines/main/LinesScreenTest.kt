package mobile.noresidents.tmb.cat.ui.lines.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config3.Result
import app.gallevia.TransportInfoApi
import app.transit.MetroLine
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The lines screen, opened on the metro filter, lists the metro lines that the transit data gives
 * (answered here in place of the transit repository, whose Koin binding is not in the graph yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class LinesScreenTest {
    @Before
    fun transitData() = loadKoinModules(module {
        single<TransportInfoApi> {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TransportInfoApi::class.java)) { _, method, _ ->
                when (method.name) {
                    "getMetroCoreLines" -> Result.Success(listOf(MetroLine("1", null, null, 0, 0, null, null, null,
                        longitude = "L1", latitude = "Hospital de Bellvitge - Fondo")))
                    "getLinesForStop" -> Result.Success(emptyList<Any>())
                    else -> throw AssertionError("unexpected call " + method.name)
                }
            } as TransportInfoApi
        }
    })

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun metroFilterListsTheMetroLines() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LinesActivity::class.java)
            .putExtra("KEY_FILTER", LineFilterTypeVO.METRO)
        val activity = Robolectric.buildActivity(LinesActivity::class.java, intent).setup().visible().get()
        var shown = emptyList<String>()
        val end = System.currentTimeMillis() + 10_000
        while ("Hospital de Bellvitge - Fondo" !in shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = texts(activity.window.decorView)
        }
        assertTrue(shown.toString(), "Hospital de Bellvitge - Fondo" in shown && "L1" in shown)
    }
}
