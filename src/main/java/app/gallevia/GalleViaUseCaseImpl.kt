/*
 * Turns repository responses about tourist transport into domain Results, using the session's
 * stored language for each request that reads it. Each repository call yields an ApiResult. Only
 * ApiResultSuccess is mapped, through the mapper extensions, and every other outcome becomes
 * GenericError with no detail. The red and blue bus routes are built in two steps: the line itself
 * comes from GalleViaRepository, and then its stops come from TransitRepository through
 * getBusRoutes. Those routes and the funicular info are kept in fields, so later calls can skip
 * the network.
 */
package app.gallevia

import app.config3.Result
import app.ecommerce.api.ApiResult
import app.payment.port.SessionStore
import app.payment.port.GalleViaRepository
import app.payment.port.TransitRepository
import app.transit.TransportEntry
import app.transit.GalleViaInfo
import app.transit.VehicleKind
import app.transit.PoiItem
import app.transit.ServiceGroup
import app.transit.busCode
import app.transit.busTypeKey
import app.transit.mapper.RouteMapper
import app.transit.mapper.toGalleVia
import app.transit.mapper.toPoiCategoryList
import app.transit.mapper.toTouristPoiList
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO

// =====================
// IMPLEMENTATION
// =====================
class GalleViaUseCaseImpl(
    private val galleViaRepository: GalleViaRepository,
    private val transitBusRepository: TransitRepository,
    private val languageRepository: SessionStore
) : GalleViaUseCase {

    /**
     * A route is stored as soon as its line is mapped. It is only reused once its stops are
     * non-empty, so a route whose stop lookup failed is rebuilt in full on the next call.
     */
    private var redBusRoute: TransportEntry? = null
    private var blueBusRoute: TransportEntry? = null
    /**
     * Set after the first successful funicular response and never reset afterwards, not even by
     * clear.
     */
    private var funicularInfo: GalleViaInfo? = null

    override fun clear() {
        galleViaRepository.clearTouristCache()
    }

    override suspend fun getGalleViaBusRoute(type: VehicleKind): Result<GalleViaInfo> {
        // Throws if there is no stored language. The same applies to every call below that reads
        // the language.
        val language = languageRepository.getLanguage()!!

        // Unlike the colour-specific methods, this path caches nothing, so each call makes a new
        // request.
        val result = galleViaRepository.getTouristTransportsByRoute(
            language,
            type.busTypeKey()
        )

        // Only the first entry of the response is used. An empty list or any non-success result
        // yields GenericError.
        return if (result is ApiResult.ApiResultSuccess && result.data.firstOrNull() != null) {
            Result.Success(result.data[0].toGalleVia().apply {
                this.type = type
            })
        } else {
            Result.GenericError()
        }
    }

    override suspend fun getBlueBusRoute(): Result<TransportEntry> {
        // A cached route with null or empty stops is ignored here, so both the line request and
        // the stop request run again.
        blueBusRoute?.let {
            if (!it.stops.isNullOrEmpty()) return Result.Success(it)
        }

        val language = languageRepository.getLanguage()!!

        val result = galleViaRepository.getTouristTransportsByRoute(
            language,
            VehicleKind.BUS_BLUE.busTypeKey()
        )

        if (result !is ApiResult.ApiResultSuccess) return Result.GenericError()
        val data = result.data.firstOrNull() ?: return Result.GenericError()

        val line = data.toGalleVia().apply {
            this.type = VehicleKind.BUS_BLUE
        }
        val itinerary = TransportEntry(
            line,
            VehicleKind.BUS_BLUE
        )
        // Cached before the stop request runs. Setting stops afterwards changes this same
        // instance, so the cache picks them up.
        blueBusRoute = itinerary

        // If the stop lookup fails, the method still returns Success, with stops left as the
        // TransportEntry constructor set them. The next call will not treat this cached entry as
        // complete.
        val routes = getBusRoutes(line.busCode(), VehicleKind.BUS_BLUE)
        if (routes is Result.Success) {
            itinerary.stops = routes.data
        }

        return Result.Success(itinerary)
    }

    override suspend fun loadPoiCategories(
        forceRefresh: Boolean
    ): Result<List<GalleViaInfoPoiCategoryBO>> {

        val language = languageRepository.getLanguage()!!

        val result = galleViaRepository.getTouristPoiCategories(
            language,
            forceRefresh
        )

        // forceRefresh is passed straight to the repository, which decides whether to bypass its
        // cache.
        return if (result is ApiResult.ApiResultSuccess) {
            Result.Success(result.data.toPoiCategoryList())
        } else {
            Result.GenericError()
        }
    }

    override suspend fun loadPois(forceRefresh: Boolean): Result<List<PoiItem>> {
        val language = languageRepository.getLanguage()!!

        val result = galleViaRepository.getTouristPois(
            language,
            forceRefresh
        )

        return if (result is ApiResult.ApiResultSuccess) {
            Result.Success(result.data.toTouristPoiList())
        } else {
            Result.GenericError()
        }
    }

    /**
     * Works the same way as getBlueBusRoute, with BUS_RED as the key, the type and the cache
     * field.
     */
    override suspend fun getRedBusRoute(): Result<TransportEntry> {
        redBusRoute?.let {
            if (!it.stops.isNullOrEmpty()) return Result.Success(it)
        }

        val language = languageRepository.getLanguage()!!

        val result = galleViaRepository.getTouristTransportsByRoute(
            language,
            VehicleKind.BUS_RED.busTypeKey()
        )

        if (result !is ApiResult.ApiResultSuccess) return Result.GenericError()
        val data = result.data.firstOrNull() ?: return Result.GenericError()

        val line = data.toGalleVia().apply {
            this.type = VehicleKind.BUS_RED
        }
        val itinerary = TransportEntry(
            line,
            VehicleKind.BUS_RED
        )
        redBusRoute = itinerary

        val routes = getBusRoutes(line.busCode(), VehicleKind.BUS_RED)
        if (routes is Result.Success) {
            itinerary.stops = routes.data
        }

        return Result.Success(itinerary)
    }

    override suspend fun getFunicularInfo(): Result<GalleViaInfo> {
        // Unlike the bus routes, any cached value is returned as it is, with no check of its
        // content.
        funicularInfo?.let { return Result.Success(it) }

        val language = languageRepository.getLanguage()!!
        val result = galleViaRepository.getTouristTransports(language)

        return if (result is ApiResult.ApiResultSuccess && result.data.firstOrNull() != null) {
            // The object is cached and then given type FUNICULAR. Because both happen on the same
            // instance, the cached copy carries the type as well.
            Result.Success(result.data[0].toGalleVia().also {
                funicularInfo = it
                it.type = VehicleKind.FUNICULAR
            })
        } else {
            Result.GenericError()
        }
    }

    override suspend fun loadRecommendedPois(
        forceRefresh: Boolean
    ): Result<List<PoiItem>> {

        // forceRefresh applies only to the POI request, not to the recommended ids.
        val recommendedIds = galleViaRepository.getRecommendedPoiIds()
        val language = languageRepository.getLanguage()!!

        val poiResult = galleViaRepository.getTouristPois(
            language,
            forceRefresh
        )

        // The recommended ids were already fetched, yet a failed POI request still ends in
        // GenericError.
        if (poiResult !is ApiResult.ApiResultSuccess) return Result.GenericError()

        val pois = poiResult.data.toTouristPoiList()

        // Keeps only POIs whose id appears in the recommended ids. If there are none, the result
        // is an empty success.
        return Result.Success(pois.filter { it.id in recommendedIds })
    }

    /**
     * Builds the stop groups for a bus line code: RouteMapper maps the transit routes,
     * ServiceGroup.sortGroups orders them, and any non-success result gives GenericError.
     */
    suspend fun getBusRoutes(
        code: Int,
        type: VehicleKind
    ): Result<List<ServiceGroup>> {

        val result = transitBusRepository.getTransitRoutes(code)

        return if (result is ApiResult.ApiResultSuccess) {
            Result.Success(
                ServiceGroup.sortGroups(
                    RouteMapper.toRoutes(result.data)
                )
            )
        } else {
            Result.GenericError()
        }
    }
}
