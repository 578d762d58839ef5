package mobile.noresidents.tmb.cat.ui.splash

import android.os.Looper
import app.network.RestServer
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.onBoarding.OnBoardingActivity
import mobile.noresidents.tmb.cat.ui.home.HomeMainFragment
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchScreen
import com.holabarcelona.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The start from the launcher: onboarding on the first run, home on the next, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class StartPathTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = RestServer.start()
        @AfterClass @JvmStatic fun stopServer() = RestServer.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstRunShowsOnboardingThenHome() {
        assertEquals(OnBoardingActivity::class.java.name, nextScreenFromLauncher())
        assertEquals(HomeActivity::class.java.name, nextScreenFromLauncher())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // The home tab in the bottom bar's nav host shows the blog's latest posts from the stand-in.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertEquals(HomeMainFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        val blog = home.findViewById<RecyclerView>(R.id.rv_blog)
        SearchScreen.settle { blog.adapter?.itemCount ?: 0 > 0 }
        assertEquals(listOf("New bus line"), SearchScreen.texts(blog))
    }

    private fun nextScreenFromLauncher(): String? {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // The version check answers from the stand-in; the configuration check follows 2 s later.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        return shadowOf(app).nextStartedActivity?.component?.className
    }
}
