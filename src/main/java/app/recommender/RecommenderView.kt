package app.recommender

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.recommender.RecommenderBO

/**
 * View contract for the recommendations screen and its location handling.
 */
interface RecommenderView: UiStateProvider {
    val loadingState: MutableLiveData<Boolean>
    val recommendations: MutableLiveData<List<RecommenderBO>>
    val locationName: String
    /** True when the shop's sales channel answered closed; locationName then holds its message. */
    val channelClosed: Boolean
    val isLocationEnabled: Boolean
    /**
     * Stays null until setLocation is called.
     */
    val location: Location?
    fun loadData(context: Context)
    fun setLocation(location: Location)
}
