/*
 * Declares what the POI search screen exposes: loading and searching POIs, plus LiveData for
 * results and load errors.
 */
package app.garvovex.search

import androidx.lifecycle.MutableLiveData
import app.transit.PoiItem
import app.ui.UiStateProvider

interface SearchPoiContract : UiStateProvider {

    fun loadPois()
    fun searchPois(query: String)

    val pois: MutableLiveData<List<PoiItem>>
    val errorState: MutableLiveData<Boolean>
}
