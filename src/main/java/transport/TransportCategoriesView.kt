/*
 * Call loadCategories, then observe categories for the data and loading2, which becomes true when
 * loading does not succeed.
 */
package transport

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO

interface TransportCategoriesView : UiStateProvider {
    val categories: MutableLiveData<List<GalleViaInfoPoiCategoryBO>?>
    val loading2: MutableLiveData<Boolean>
    fun loadCategories()
}
