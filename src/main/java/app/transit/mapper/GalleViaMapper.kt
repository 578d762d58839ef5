/*
 * Converts tourist-route responses into app models: the route keeps its schedule and title, its
 * stops are mapped with their points of interest and sorted by order, and each point's categories
 * are mapped in turn. Missing texts such as the header image or point id become empty strings, so
 * those model fields are never null.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiCategoryDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoStopDTO
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import app.transit.PoiItem
import app.transit.StopBO
import app.transit.GalleViaInfo

internal fun GalleViaInfoDTO.toGalleVia(): GalleViaInfo {
    return GalleViaInfo(
        schedule = this.schedule,
        stops = this.galleViaInfoStopDTOS.toTouristStopList(),
        title = this.title,
        headerImage = this.headerImage ?: ""
    )
}

// Stops are ordered by their numeric order value
internal fun List<GalleViaInfoStopDTO>.toTouristStopList(): List<StopBO> {
    // A stop without an order gets "0" as its schedule, and a schedule that is not an integer
    // string makes toInt throw during the sort.
    return this.map { dto ->
        dto.toTouristStop()
    }.sortedBy { it.schedule?.toInt() }
}
internal fun List<GalleViaInfoPoiDTO>.toTouristPoiList(): List<PoiItem> {
    return this.map { dto ->
        dto.toTouristPoi()
    }
}

/**
 * Null categories stay null rather than becoming empty, and isChecked always starts null.
 */
internal fun GalleViaInfoPoiDTO.toTouristPoi(): PoiItem {
    return PoiItem(
        id = this.id ?: "",
        address = this.address,
        categories = this.categories?.toPoiCategoryList(),
        images = this.images,
        introText = this.introText,
        mapCoordsLat = this.mapCoordsLat,
        mapCoordsLong = this.mapCoordsLong,
        presentation = this.presentation,
        title = this.title,
        web = this.web,
        isChecked = null
    )
}

internal fun GalleViaInfoPoiCategoryDTO.toPoiCategory(): GalleViaInfoPoiCategoryBO {
    return GalleViaInfoPoiCategoryBO(id, imageCategory, nameCategory)
}

internal fun List<GalleViaInfoPoiCategoryDTO>.toPoiCategoryList(): List<GalleViaInfoPoiCategoryBO> {
    return this.map { dto ->
        dto.toPoiCategory()
    }
}

/**
 * Fields are paired by the argument names in this call, not by matching names: the text block
 * becomes the name, the subtitle the phone, the title the url and the gallery the lines.
 */
internal fun GalleViaInfoStopDTO.toTouristStop(): StopBO {
    return StopBO(
        id = this.id,
        address = this.address,
        lines = this.gallery,
        note = this.headerImage,
        description = this.introText,
        latitude = this.mapCoordsLat,
        longitude = this.mapCoordsLong,
        connections = this.pois.toTouristPoiList(),
        phone = this.subtitle,
        name = this.textBlock,
        url = this.title,
        schedule = this.order ?: "0",
        code = this.code
    )
}
