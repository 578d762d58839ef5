/*
 * Exercises NearbyUseCaseImpl over NearbyPoiRepository and a real Retrofit client, against the
 * server the companion starts for the class. One test calls the suspend getNearbyPois directly
 * under runBlocking, for the same box in default and tourist mode. The other test drives
 * SearchPresenter, which finishes off the test thread, so it polls the main looper until
 * isSearchFinished turns true or ten seconds pass.
 */
package app.nearby

import app.network.RestServer
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bus.NearbyPoiRepository
import app.config.remote.RemoteConfigWrapper
import app.gallevia.TransportInfoApi
import app.network.createGson
import app.network.createMainApiRetrofit
import app.network.createTransitApiV1
import app.payment.port.WalletPreferences
import app.planner3.TransportDataSource
import app.search.SearchPresenter
import app.search.searchModeFor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbySearchModeBO
import app.config3.Result
import geo.ReverseLookup
import kotlinx.coroutines.runBlocking
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Nearby map and search, from their use case and presenter down to the REST stand-in (stubs/rest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NearbyJobsTest {

    private val iconBase = "https://icons.example/svg/"
    private val gson = createGson()
    /**
     * JUnit builds a new instance for each test, so each test gets its own use case and no state
     * carries across tests.
     */
    private val nearby = NearbyUseCaseImpl(
        NearbyPoiRepository(createTransitApiV1(createMainApiRetrofit(OkHttpClient(), gson)),
            RemoteConfigWrapper(FirebaseRemoteConfig(null), gson)),
        fake<WalletPreferences>("getTransitIconsBaseUrl" to iconBase)
    )
    // Paseo de Gràcia between Diputació and Provença
    private val box = NearbyBBoxBO(2.160, 41.388, 2.168, 41.393)

    @Test
    fun nearbyMapShowsThePoisInView() = runBlocking {
        // The cast to Success makes any other Result fail the test with a ClassCastException.
        val pois = (nearby.getNearbyPois(box, 16, listOf(NearbyPoiFilterBO.ALL), emptyList()) as Result.Success).data
        assertEquals(listOf("Passeig de Gràcia", "Pg de Gràcia - Diputació", "Pg de Gràcia, 40"), pois.map { it.name })
        // The icon URL is the fake's base joined directly to the served icon name. The base
        // already ends in a slash.
        assertEquals(iconBase + "METRO_L3.svg", pois[0].iconUrl)
        // The third entry is the bike station, and its bike count comes straight from the served
        // data.
        assertEquals(7, pois[2].numBikesAvailable)

        // With the same box and filter, tourist mode drops the bike station and adds Casa Batlló
        // twice.
        val tourist = nearby.getNearbyPois(box, 16, listOf(NearbyPoiFilterBO.ALL), emptyList(),
            searchMode = NearbySearchModeBO.TOURIST) as Result.Success
        // Casa Batlló twice: the tourist bus's stop and the tourist place
        assertEquals(listOf("Passeig de Gràcia", "Pg de Gràcia - Diputació", "Casa Batlló", "Casa Batlló"), tourist.data.map { it.name })
    }

    @Test
    fun searchGroupsStationsAndStops() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val presenter = SearchPresenter(fake<TransportDataSource>(), fake<ReverseLookup>(), nearby, fake<TransportInfoApi>())
        // searchModeFor turns the LINES screen into the search mode whose element types decide
        // which matches are kept.
        presenter.setSearchMode(SearchScreenVO.LINES.searchModeFor())
        presenter.search("gràcia", context)
        val deadline = System.currentTimeMillis() + 10_000
        while (presenter.isSearchFinished.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Each group pairs a section title with its POIs, with stations first and stops second.
        val groups = presenter.searchGroups.value!!
        // the bike station matches the text but is not among the element types of the lines search
        assertEquals(listOf(listOf("Passeig de Gràcia"), listOf("Pg de Gràcia - Diputació")), groups.map { g -> g.pois.map { it.name } })
        assertEquals(listOf(context.getString(com.holabarcelona.R.string.search_place_section_title_station),
            context.getString(com.holabarcelona.R.string.general_stops_title)), groups.map { it.title })
        assertEquals(false, presenter.noResults.value)
        // error is compared with true, so a null error counts as no error.
        assertEquals(false, presenter.error.value == true)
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
