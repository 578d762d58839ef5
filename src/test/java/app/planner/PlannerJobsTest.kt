package app.planner

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bus.PlannerFilterRepository
import app.nearby.fake
import app.network.RestServer
import app.network.createGson
import app.network.createJotmbeApi
import app.network.createJotmbeApiV1
import app.network.createMainApiRetrofit
import app.payment.port.BusTransitRepository
import app.payment.port.CodecRepository
import app.payment.port.MetroRepository
import app.payment.port.TransitRepository
import app.planner3.SuggestedRoutesUseCase
import app.trip.planner.TransportDetailsPresenter
import auth.SignInDriver
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO
import geo.ReverseLookup
import itinerary.ItineraryModel
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tripplanner.PlannerSearchViewModel
import tripplanner2.TransportMode
import java.util.Calendar
import java.util.TimeZone

/** The trip planner: a search through the planner service's stand-in, the filter it keeps, and an itinerary's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlannerJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SignInDriver.prefs(context)
    private val retrofit = createMainApiRetrofit(OkHttpClient(), createGson())
    private fun gateway() = SuggestedRoutesUseCase(
        PlannerFilterRepository(createJotmbeApi(retrofit, config), createJotmbeApiV1(retrofit, config), prefs, createGson()),
        fake<TransitRepository>(), fake<MetroRepository>(), fake<CodecRepository>(), fake<BusTransitRepository>()
    )

    private fun place(name: String, latitude: Double, longitude: Double) =
        ItineraryModel(0L, "", null, LocationBO(latitude, longitude)).apply { this.name = name }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun planATripOnFootAndOpenIt() {
        val planner = PlannerPresenter(gateway(), fake<ReverseLookup>())
        val leaving = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid")).apply {
            set(2030, Calendar.MARCH, 4, 10, 30, 0)
        }
        planner.setEditMode(false)
        planner.setStartDate(leaving)
        // Plaça de Catalunya to the Sagrada Família
        planner.addPlace(place("Plaça de Catalunya", 41.3870, 2.1701), false)
        planner.updatePlace(place("Sagrada Família", 41.4036, 2.1744), false)
        waitFor { planner.getTransportOptions().value != null }

        val options = planner.getTransportOptions().value!!
        // the service's walk-only itinerary is not a public transport option
        assertEquals(listOf(TransportMode.TRANSIT, TransportMode.WALKING), options.map { it.filterModeVO })
        assertEquals(listOf(0, 1), options.map { it.itineraries.size })
        val walk = options[1].itineraries.single()
        assertEquals(listOf(PlanItinararyLegModeBO.Walk), walk.legs.map { it.legMode() })
        assertEquals(leaving.timeInMillis / 1000 * 1000, walk.startTime!!.time)
        assertEquals("Sagrada Família", planner.getPlannerTitle())

        // its details: origin, the walk and the destination
        val details = TransportDetailsPresenter(fake(), fake(), fake(), fake())
        details.showItinerary(walk, context)
        val rows = details.getRouteDetails().value!!
        assertEquals(listOf(0, 1, 3), rows.map { it.type })
        assertEquals(listOf("Plaça de Catalunya", null, "Sagrada Família"), rows.map { it.itemText })
    }

    @Test
    fun filterIsKeptAndCounted() {
        val filter = PlannerSearchViewModel(gateway())
        filter.setBannedOperator(true, BannedOperatorsBO.METRO)
        filter.setOptimizationMode(OptimizationModeBO.FEWER_TRANSFERS)
        filter.applyFilter(true)

        // a new search reads the stored filter back
        val stored = gateway().filter
        assertEquals(listOf(BannedOperatorsBO.METRO), stored.transportBannedOperators)
        assertEquals(OptimizationModeBO.FEWER_TRANSFERS, stored.transportOptimizationMode)
        assertEquals(2, PlannerPresenter(gateway(), fake<ReverseLookup>()).getSelectedPosition())
    }

    companion object {
        private val config = ConfigDTO(
            APP_ID = "app", APP_KEY = "key", API_TICKET_EQUIPMENT_CODE = "APP",
            APP_ENVIRONMENT_CUSTOMER_PATH = "env", APP_CUSTOMER_PATH = "customer", APP_AUTH_AUTH_URL = "",
            APP_AUTH_TOKEN_URL = "", APP_AUTH_LOGOUT_URL = "", APP_AUTH_URI_REDIRECT = "", APP_AUTH_CLIENT_ID = "",
            GOOGLE_PLACES_KEY = "key", APP_VERSION = "1", FORCE_SSO_LOGIN = false, DOCUMENT_CONSENT_CODE = "",
            DOCUMENT_CONSENT_VERSION = "", API_VERSION_PATH = "", EQUIPMENT_TYPE = "", LORLAVAN_PAYMENTS_LICENSE = "",
            LORLAVAN_PAYMENT_ENVIRONMENT = "", NTIU_CONFIG = "", WUS_PACKAGE = "", UPDATE_SERVICE_APP_NAME = "",
            HEADER_APP_NAME = "",
        )

        @BeforeClass
        @JvmStatic
        fun startServer() = RestServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
