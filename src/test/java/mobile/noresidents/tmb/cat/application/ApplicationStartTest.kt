/*
 * The test Application starts under Robolectric; the test checks that its static instance is that
 * Application, and that Koin resolves a RemoteConfigWrapper already holding the app's default
 * values.
 */
package mobile.noresidents.tmb.cat.application

import app.config.remote.RemoteConfigWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Application's start: Koin with every module, then the remote configuration with the app's defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class ApplicationStartTest {
    /**
     * stopKoin lets the next test's Application start Koin again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsWithItsConfiguration() {
        // assertSame checks identity, not equality.
        assertSame(RuntimeEnvironment.getApplication(), HolaBarcelonaApplication.instance)
        val remoteConfig = GlobalContext.get().get<RemoteConfigWrapper>()
        // The expected value is a Long, hence 13L.
        assertEquals(13L, remoteConfig.getLongValue("nearby_initial_zoom_level"))
    }
}
