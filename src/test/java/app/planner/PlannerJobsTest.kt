package app.planner

import android.app.Application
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
import app.tripplanner.stepInstruction
import auth.SignInDriver
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.StepDirectionBO
import geo.ReverseLookup
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tripplanner.PlannerSearchViewModel

/** The trip planner's filter: what it keeps for the next search, and the option it selects; a walk step's words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlannerJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The prefs come from the application context, so every gateway built during a test shares
     * them.
     */
    private val prefs = SignInDriver.prefs(context)
    private val retrofit = createMainApiRetrofit(OkHttpClient(), createGson())
    /**
     * Each call builds a new use case and repository, so a value a later gateway sees was kept by
     * the earlier one and not held in that object's memory.
     */
    private fun gateway() = SuggestedRoutesUseCase(
        PlannerFilterRepository(createJotmbeApi(retrofit, config), createJotmbeApiV1(retrofit, config), prefs, createGson()),
        fake<TransitRepository>(), fake<MetroRepository>(), fake<CodecRepository>(), fake<BusTransitRepository>()
    )

    @Test
    fun filterIsKeptAndCounted() {
        val filter = PlannerSearchViewModel(gateway())
        filter.setBannedOperator(true, BannedOperatorsBO.METRO)
        filter.setOptimizationMode(OptimizationModeBO.FEWER_TRANSFERS)
        // The filter is applied only after both choices are set, so the stored filter carries
        // both.
        filter.applyFilter(true)

        // a new search reads the stored filter back
        val stored = gateway().filter
        assertEquals(listOf(BannedOperatorsBO.METRO), stored.transportBannedOperators)
        assertEquals(OptimizationModeBO.FEWER_TRANSFERS, stored.transportOptimizationMode)
        // One banned operator plus the chosen optimization mode count as 2 active options.
        assertEquals(2, PlannerPresenter(gateway(), fake<ReverseLookup>()).getActiveFilterCount())
    }

    @Test
    fun walkStepsSayWhichWayToTurn() {
        // A distance under a kilometre is shown in whole metres: 120.0 becomes "120 m".
        assertEquals("Keep slightly left on Carrer de Pelai 120 m",
            LegStepBO(120.0, StepDirectionBO.SLYGHTLY_LEFT, "Carrer de Pelai").stepInstruction(context))
        // 2500.0 m is shown as "2 km", in whole kilometres, and the side of the turn comes from
        // the direction.
        assertEquals("Keep slightly right on Carrer de Pelai 2 km",
            LegStepBO(2500.0, StepDirectionBO.SLYGHTLY_RIGHT, "Carrer de Pelai").stepInstruction(context))
    }

    companion object {
        /**
         * Kept in the companion, so it is built once and serves every gateway in the class.
         */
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
