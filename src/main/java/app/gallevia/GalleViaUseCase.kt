/*
 * Defines the suspend operations for tourist transport data: bus lines by kind, red and blue bus
 * routes with stops, funicular info, and points of interest with their categories and recommended
 * subset. Each operation reports failure through Result rather than an exception.
 */
package app.gallevia

import app.config3.Result
import app.transit.TransportEntry
import app.transit.GalleViaInfo
import app.transit.VehicleKind
import app.transit.PoiItem
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO

// =====================
// PUBLIC CONTRACT
// =====================
interface GalleViaUseCase {
    suspend fun getGalleViaBusRoute(type: VehicleKind): Result<GalleViaInfo>
    suspend fun loadPoiCategories(forceRefresh: Boolean = false): Result<List<GalleViaInfoPoiCategoryBO>>
    suspend fun loadPois(forceRefresh: Boolean = false): Result<List<PoiItem>>
    suspend fun getBlueBusRoute(): Result<TransportEntry>
    suspend fun getRedBusRoute(): Result<TransportEntry>
    suspend fun getFunicularInfo(): Result<GalleViaInfo>
    suspend fun loadRecommendedPois(forceRefresh: Boolean = false): Result<List<PoiItem>>

    /**
     * In the implementation this clears only the repository's tourist cache; the route and
     * funicular objects held in memory stay.
     */
    fun clear()
}
