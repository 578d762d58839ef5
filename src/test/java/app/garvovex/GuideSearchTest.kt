/*
 * Tests SearchPoiPresenter and PoiListAdapter on their own. GalleViaUseCase is built with fake, so
 * loadPois answers the given Result straight away. loaded waits until the presenter's loading flag
 * turns false before returning it, and the tests then read the presenter's LiveData.
 */
package app.garvovex

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.garvovex.search.SearchPoiPresenter
import app.nearby.fake
import app.poi.PoiListAdapter
import app.transit.PoiItem
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The GarvoVex guide's search: places by title, then by category, accents ignored; a failed load shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideSearchTest {

    /**
     * This is the only category. Both museum places share it, and La Pedrera has none.
     */
    private val museums = GalleViaInfoPoiCategoryBO("1", "museum.svg", "Museus")
    private fun poi(id: String, title: String, vararg categories: GalleViaInfoPoiCategoryBO) =
        PoiItem(id, null, categories.toList(), null, null, "41.39", "2.16", null, title, null, null)

    /**
     * Loading finishes off the test thread, so the loop idles the main looper and sleeps between
     * checks. It also keeps waiting while loading is still null. After ten seconds it returns the
     * presenter as it is, so a slow load fails an assertion instead of hanging the test.
     */
    private fun loaded(result: Result<List<PoiItem>>): SearchPoiPresenter {
        val presenter = SearchPoiPresenter(fake<GalleViaUseCase>("loadPois" to result))
        presenter.loadPois()
        val deadline = System.currentTimeMillis() + 10_000
        while (presenter.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return presenter
    }

    @Test
    fun searchByTitleThenCategory() {
        val picasso = poi("1", "Museu Picasso", museums)
        val mnac = poi("2", "MNAC", museums)
        val pedrera = poi("3", "La Pedrera")
        val presenter = loaded(Result.Success(listOf(mnac, pedrera, picasso)))
        // The upper-case, accented "MÚSEU" still matches Museu Picasso by title. MNAC matches only
        // through its category "Museus" and comes second, although it was loaded first, so title
        // matches are listed before category matches.
        presenter.searchPois("MÚSEU")
        assertEquals(listOf(picasso, mnac), presenter.pois.value)
        presenter.searchPois("pedrera")
        assertEquals(listOf(pedrera), presenter.pois.value)
    }

    @Test
    fun aPlaceWithAnEmptyImageListIsListed() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val adapter = PoiListAdapter {}
        // The copy checks that a row still binds when the image list is empty rather than null.
        adapter.setItems(listOf(poi("3", "La Pedrera").copy(images = emptyList())))
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("La Pedrera", holder.itemView.findViewById<TextView>(R.id.tv_poi_title).text.toString())
    }

    @Test
    fun failedLoadShowsTheError() {
        assertTrue(loaded(Result.GenericError()).errorState.value!!)
    }
}
