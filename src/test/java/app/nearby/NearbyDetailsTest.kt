/*
 * Builds the nearby use case on a real Retrofit client pointed at the server the companion starts.
 * The presenter gets fake for every other collaborator. The test asks for a bus stop by its code,
 * waits until the presenter publishes a category, then checks the bus stop detail it built.
 */
package app.nearby

import android.app.Application
import android.os.Looper
import app.bus.NearbyPoiRepository
import app.config.remote.RemoteConfigWrapper
import app.config3.Result
import app.configuration.ConfigurationUseCase
import app.gallevia.BusUseCaseApi
import app.gallevia.GalleViaUseCase
import app.gallevia.MetroApi
import app.gallevia.TransportInfoApi
import app.language.LanguageManager
import app.network.RestServer
import app.network.createGson
import app.network.createMainApiRetrofit
import app.network.createTransitApiV1
import app.payment.port.WalletPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.nearby.main.NearbyPresenter

/** The nearby screen's details: a stop chosen by its code opens its detail panel (REST stand-in, stubs/rest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NearbyDetailsTest {

    @Test
    fun aStopChosenByItsCodeOpensItsBusStopDetail() {
        val gson = createGson()
        // fake answers only getTransitIconsBaseUrl. Any other WalletPreferences call throws
        // UnsupportedOperationException.
        val nearby = NearbyUseCaseImpl(
            NearbyPoiRepository(createTransitApiV1(createMainApiRetrofit(OkHttpClient(), gson)),
                RemoteConfigWrapper(FirebaseRemoteConfig(null), gson)),
            fake<WalletPreferences>("getTransitIconsBaseUrl" to "https://icons.example/svg/")
        )
        // No waiting times or transfers are served: the detail opens without them.
        val lines = fake<TransportInfoApi>("getStopInfo" to Result.GenericError(), "getCoreStopTransfers" to Result.GenericError())
        // The fakes built with no answers throw on any call made to them.
        val presenter = NearbyPresenter(nearby, fake<BusUseCaseApi>(), fake<MetroApi>(),
            fake<LanguageManager>("getCurrentLanguage" to "ca"), lines, fake<ConfigurationUseCase>(), fake<GalleViaUseCase>())

        presenter.showTransitPoi("1265", NearbyTransitNamespaceBO.BUS)
        val deadline = System.currentTimeMillis() + 10_000
        // The category is published first. The loop ends on its first non-null value or after ten
        // seconds.
        while (presenter.getNearByCategory().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle runs any remaining main-thread tasks before the bus stop detail is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NearByPoiCategoryBO.BUS_STOP, presenter.getNearByCategory().value)
        val stop = presenter.getBusStopDetail().value!!
        assertEquals("Pg de Gràcia - Diputació", stop.name)
        // The id comes back as the code wrapped in parentheses. The alert language is the faked
        // manager's "ca".
        assertEquals("(1265)", stop.id)
        assertEquals("ca", stop.stopAlertsLanguage)
        assertEquals(true, stop.isBusStop)
        // When getStopInfo fails, waitingTimes is an empty list, not null.
        assertEquals(emptyList<Any>(), stop.waitingTimes)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            RestServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
