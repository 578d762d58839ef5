package app.garvovex

import android.os.Looper
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.garvovex.search.SearchPoiPresenter
import app.transit.GalleViaInfo
import app.transit.PoiItem
import app.transit.TransportEntry
import app.transit.VehicleKind
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The guide's place search: title matches first, then category matches, accents ignored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideSearchTest {

    private fun poi(id: String, title: String, category: String) = PoiItem(
        id, null, listOf(GalleViaInfoPoiCategoryBO("c$id", "", category)), null, null,
        "41.4", "2.17", null, title, null, null
    )

    private val pois = listOf(
        poi("1", "Casa Batlló", "Modernisme"),
        poi("2", "Museu Picasso", "Museus"),
        poi("3", "Park Güell", "Parcs"),
        poi("4", "Fundació Miró", "Museus d'art")
    )

    private val useCase = object : GalleViaUseCase {
        override suspend fun loadPois(forceRefresh: Boolean): Result<List<PoiItem>> = Result.Success(pois)
        override suspend fun getGalleViaBusRoute(type: VehicleKind): Result<GalleViaInfo> = Result.GenericError()
        override suspend fun loadPoiCategories(forceRefresh: Boolean): Result<List<GalleViaInfoPoiCategoryBO>> = Result.GenericError()
        override suspend fun getBlueBusRoute(): Result<TransportEntry> = Result.GenericError()
        override suspend fun getRedBusRoute(): Result<TransportEntry> = Result.GenericError()
        override suspend fun getFunicularInfo(): Result<GalleViaInfo> = Result.GenericError()
        override suspend fun loadRecommendedPois(forceRefresh: Boolean): Result<List<PoiItem>> = Result.GenericError()
        override fun clear() {}
    }

    @Test
    fun searchFindsTitlesFirstThenCategoriesIgnoringAccents() {
        val presenter = SearchPoiPresenter(useCase)
        presenter.loadPois()
        val end = System.currentTimeMillis() + 5000
        while (presenter.loading.value != false && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        presenter.searchPois("guell")
        assertEquals(listOf("3"), presenter.pois.value!!.map { it.id })
        presenter.searchPois("MUSEU")
        assertEquals(listOf("2", "4"), presenter.pois.value!!.map { it.id })
    }
}
