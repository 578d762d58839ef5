package mobile.noresidents.tmb.cat.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import app.network.RestServer
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.onBoarding.OnBoardingActivity
import mobile.noresidents.tmb.cat.ui.home.HomeMainFragment
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchScreen
import app.language.LanguageManager
import app.orders.view.OrdersViewModel
import app.ui.Screens
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import org.koin.core.context.GlobalContext
import mobile.noresidents.tmb.cat.ui.onBoarding.OnBoardingFinalSelectorActivity
import com.holabarcelona.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        walkTheOnboardingToHome(nextScreenFromLauncher()!!, language = null)
        assertEquals(HomeActivity::class.java.name, nextScreenFromLauncher()?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // The home tab in the bottom bar's nav host shows the blog's latest posts from the stand-in.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertEquals(HomeMainFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        val blog = home.findViewById<RecyclerView>(R.id.rv_blog)
        SearchScreen.settle { blog.adapter?.itemCount ?: 0 > 0 }
        assertEquals(listOf("New bus line"), SearchScreen.texts(blog))
    }

    @Test
    fun theOnboardingGoesOnAfterALanguageChoice() {
        walkTheOnboardingToHome(nextScreenFromLauncher()!!, language = "Español")
    }

    @Test
    fun homesLinksOpenTheirTicketsInTheLanguageChosen() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<LanguageManager>().changeLanguage(app, "de")  // as chosen at onboarding
        nextScreenFromLauncher()  // the splash's workers store the catalog, in that language
        val links = Screens.open<HomeActivity>(Intent(app, HomeActivity::class.java)).findViewById<RecyclerView>(R.id.rv_static_links)
        val orders = GlobalContext.get().get<OrdersViewModel>()
        // the tourist bus, the cable car and the travel card, each to its tickets
        assertEquals(3, links.childCount)
        listOf("Touristenbus", "Seilbahn", "Hola Barcelona").forEachIndexed { i, title ->
            links.getChildAt(i).performClick()
            Screens.waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(ConfigOrderActivity::class.java.name, Screens.started().component?.className)
            assertEquals(title, orders.getSuperProductTitle())
        }
    }

    /** Next, page by page (after choosing [language] on the second page), to the final selector, and from it to home. */
    private fun walkTheOnboardingToHome(onboarding: Intent, language: String?) {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component?.className)
        // the language change recreates the screen, as on a device: the controller holds the new one (the
        // destroyed one's pager, detached, takes Next's page number but reports no page, so it never ends)
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, onboarding).setup().visible()
        Screens.settle()
        if (language != null) {
            Screens.click(controller.get(), R.id.next_button)
            controller.get().findViewById<Spinner>(R.id.sp_language).setSelection(app.resources.getStringArray(R.array.language_options).indexOf(language))
            Screens.settle()
        }
        var next: Intent? = null
        repeat(8) {
            if (next == null) {
                Screens.click(controller.get(), R.id.next_button)
                next = shadowOf(app).nextStartedActivity
            }
        }
        assertEquals(OnBoardingFinalSelectorActivity::class.java.name, next?.component?.className)
        val selector = Screens.open<Activity>(next!!)
        assertTrue(Screens.texts(selector).toString(), Screens.texts(selector).contains(app.getString(R.string.onboarding_final_selector_home_title)))
        Screens.click(selector, R.id.cv_go_home)
        assertEquals(HomeActivity::class.java.name, Screens.started().component?.className)
    }

    private fun nextScreenFromLauncher(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        // a device starts only the screens that the manifest declares
        shadowOf(app).checkActivities(true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // The version check answers from the stand-in; the configuration check follows 2 s later.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // a device ends the screen that finished
        if (splash.get().isFinishing) splash.pause().stop().destroy()
        return shadowOf(app).nextStartedActivity
    }
}
