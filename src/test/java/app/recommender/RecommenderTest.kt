/*
 * Checks RecommenderMainPresenter on its own, with fakes for the catalog, the places use case and
 * the stored preferences. load builds the presenter, starts loadData and polls until
 * recommendations is posted. Each test then reads the sections, the loading flag, the
 * closed-channel flag and whether location is used. The stored interests and what the catalog
 * returns decide which sections appear.
 */
package app.recommender

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.catalog.CatalogRepository
import app.catalog2.SuperproductDetails
import app.config3.ErrorType
import app.config3.Result
import app.configuration.ConfigurationUseCase
import app.gallevia.GalleViaUseCase
import app.nearby.fake
import app.transit.PoiItem
import app.travel.TravelPreferences
import com.melnenex.domain.usecase.models.recommender.RecommenderBO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recommender's main list: which sections it shows, in which order, and the closed sales channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommenderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One place, with text coordinates, returned by the fake places use case and expected back
     * unchanged in the place section.
     */
    private val poi = PoiItem("1", "Pg de Gràcia, 43", null, null, null, "41.3916", "2.1649", null, "Casa Batlló", null, null)

    /**
     * The catalog pairs go straight to the fake repository; the places and preferences fakes are
     * fixed, and only the interests vary.
     */
    private fun load(interests: List<String>, vararg catalog: Pair<String, Any?>): RecommenderMainPresenter {
        val presenter = RecommenderMainPresenter(
            fake<CatalogRepository>(*catalog),
            fake<GalleViaUseCase>("loadPois" to Result.Success(listOf(poi))),
            fake<ConfigurationUseCase>("getTravelPreferences" to TravelPreferences("COUPLE", "DAYS_3", interests))
        )
        presenter.loadData(context)
        // Polls for up to 10 seconds: each round runs pending main-looper tasks and sleeps 20 ms
        // so background work can post. If time runs out, the value stays null and the caller's
        // assertions fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (presenter.recommendations.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return presenter
    }

    @Test
    fun sectionsInOrderAndClosedChannel() {
        val superProduct = SuperproductDetails().apply { slug = "hola-barcelona" }
        val presenter = load(
            listOf("INTEREST_EXPLORER"),
            "getAllSuperProducts" to Result.Success(listOf(superProduct)),
            "getProducts" to Result.GenericError(ErrorType.CLOSE_CHANNEL_ECOMMERCE, "Sales are closed")
        )
        // Superproducts come first and places second; the closed channel's message ends up in
        // locationName, and loading is off.
        val sections = presenter.recommendations.value!!
        assertEquals(listOf(RecommenderBO.TYPE_RECOMMENDER_SUPER_PRODUCTS, RecommenderBO.TYPE_RECOMMENDER_POI),
            sections.map { it.typeItem })
        assertEquals(listOf(poi), (sections[1] as RecommenderBO.PoiRecommenderBO).items)
        assertTrue(presenter.channelClosed)
        assertEquals("Sales are closed", presenter.locationName)
        assertFalse(presenter.loadingState.value!!)
        // Location is enabled here, with INTEREST_EXPLORER stored, and off in the next test, which
        // stores no such interest.
        assertTrue(presenter.isLocationEnabled)
    }

    @Test
    fun withoutExplorerInterestNoPlacesAndEmptyState() {
        // With no superproducts, a generic error and no explorer interest, the list is empty and
        // loadingState stays true, as asserted below.
        val presenter = load(
            listOf("INTEREST_BCN"),
            "getAllSuperProducts" to Result.Success(emptyList<SuperproductDetails>()),
            "getProducts" to Result.GenericError()
        )
        assertEquals(emptyList<RecommenderBO>(), presenter.recommendations.value)
        assertTrue(presenter.loadingState.value!!)
        assertFalse(presenter.channelClosed)
        assertFalse(presenter.isLocationEnabled)
    }
}
