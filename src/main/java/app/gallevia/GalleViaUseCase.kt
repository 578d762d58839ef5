package app.gallevia

import app.config3.Result
import app.transit.ItineraryBO
import app.transit.LineBO
import app.transit.OperatorIconType
import app.transit.PoiItem
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO

// =====================
// PUBLIC CONTRACT
// =====================
interface GalleViaUseCase {
    /**
     * Builds the line from the first entry the repository returns and sets its type to the
     * requested one.
     */
    suspend fun getGalleViaBusRoute(type: OperatorIconType): Result<LineBO>
    suspend fun loadPoiCategories(forceRefresh: Boolean = false): Result<List<GalleViaInfoPoiCategoryBO>>
    suspend fun loadPois(forceRefresh: Boolean = false): Result<List<PoiItem>>
    suspend fun getBlueBusRoute(): Result<ItineraryBO>
    suspend fun getRedBusRoute(): Result<ItineraryBO>
    suspend fun getFunicularInfo(): Result<LineBO>
    suspend fun loadRecommendedPois(forceRefresh: Boolean = false): Result<List<PoiItem>>

    /**
     * Clears only the repository's tourist cache.
     */
    fun clear()
}
