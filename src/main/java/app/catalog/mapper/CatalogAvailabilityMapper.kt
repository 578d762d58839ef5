/*
 * Pure functions that convert ecommerce availability DTOs into catalog BOs field by field, with no
 * shared state. toBookingsAvailableBOList is the entry point: it maps each booking with
 * toBookingsAvailableBO, which calls the enum, error, item and trip mappers for its nested values.
 * Nullable nested objects and lists stay null rather than becoming empty.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.AvailabilityTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingAvailableErrorDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingsAvailableDTO
import com.melnenex.domain.repositories.models.ecommerce.ItemsAvailableDTO
import com.melnenex.domain.repositories.models.ecommerce.RouteTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.TripTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.TripsAvailableDTO
import com.melnenex.domain.usecase.models.catalog.AvailabilityTypeBO
import com.melnenex.domain.usecase.models.catalog.BookingAvailableErrorBO
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import com.melnenex.domain.usecase.models.catalog.ItemsAvailableBO
import com.melnenex.domain.usecase.models.catalog.RouteTypeBO
import com.melnenex.domain.usecase.models.catalog.TripTypeBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO

/**
 * This when has no else branch, so adding a constant to AvailabilityTypeDTO stops compilation here
 * until it is mapped; the route and trip type mappers work the same way.
 */
fun toAvailabilityTypeBO(dto: AvailabilityTypeDTO): AvailabilityTypeBO = when (dto) {
    AvailabilityTypeDTO.SEGONS_OFERTA -> AvailabilityTypeBO.SEGONS_OFERTA
    AvailabilityTypeDTO.SEGONS_DEMANDA -> AvailabilityTypeBO.SEGONS_DEMANDA
}

fun toBookingAvailableErrorBO(dto: BookingAvailableErrorDTO): BookingAvailableErrorBO {
    return BookingAvailableErrorBO(
        code = dto.code,
        description = dto.description,
    )
}

/**
 * A missing routeType falls back to CIRCULAR, so the BO always has a route type: a null routeType
 * gives RouteTypeBO.CIRCULAR, while ANADA_TORNADA is kept. error, itemsAvailable and
 * tripsAvailable are mapped only when present.
 */
fun toBookingsAvailableBO(dto: BookingsAvailableDTO): BookingsAvailableBO {
    return BookingsAvailableBO(
        availabilityType = toAvailabilityTypeBO(dto.availabilityType),
        deadlineBookingTime = dto.deadlineBookingTime,
        error = dto.error?.let { toBookingAvailableErrorBO(it) },
        itemsAvailable = dto.itemsAvailable?.let { toItemsAvailableBOList(it) },
        minHoursRoundTrip = dto.minHoursRoundTrip,
        serviceDate = dto.serviceDate,
        totalAvailable = dto.totalAvailable,
        tripsAvailable = dto.tripsAvailable?.let { toTripsAvailableBOList(it) },
        routeType = dto.routeType?.let { toRouteTypeBO(it) } ?: RouteTypeBO.CIRCULAR
    )
}

fun toBookingsAvailableBOList(dtoList: List<BookingsAvailableDTO>): List<BookingsAvailableBO> {
    return dtoList.map { toBookingsAvailableBO(it) }
}

fun toItemsAvailableBO(dto: ItemsAvailableDTO): ItemsAvailableBO {
    return ItemsAvailableBO(
        productCode = dto.productCode,
        productName = dto.productName
    )
}

fun toItemsAvailableBOList(dtoList: List<ItemsAvailableDTO>): List<ItemsAvailableBO> {
    return dtoList.map { toItemsAvailableBO(it) }
}

fun toRouteTypeBO(dto: RouteTypeDTO): RouteTypeBO = when (dto) {
    RouteTypeDTO.CIRCULAR -> RouteTypeBO.CIRCULAR
    RouteTypeDTO.ANADA_TORNADA -> RouteTypeBO.ANADA_TORNADA
}

/**
 * Maps each of the three TripTypeDTO constants to the TripTypeBO of the same name; there is no
 * fallback, because toTripsAvailableBO passes tripType in as a non-null value.
 */
fun toTripTypeBO(dto: TripTypeDTO): TripTypeBO = when (dto) {
    TripTypeDTO.CIRCULAR -> TripTypeBO.CIRCULAR
    TripTypeDTO.ANADA -> TripTypeBO.ANADA
    TripTypeDTO.TORNADA -> TripTypeBO.TORNADA
}

fun toTripsAvailableBO(dto: TripsAvailableDTO): TripsAvailableBO {
    return TripsAvailableBO(
        quantityAvailable = dto.quantityAvailable,
        startDatetime = dto.startDatetime,
        tagCode = dto.tagCode,
        tripCode = dto.tripCode,
        tripType = toTripTypeBO(dto.tripType)
    )
}

fun toTripsAvailableBOList(dtoList: List<TripsAvailableDTO>): List<TripsAvailableBO> {
    return dtoList.map { toTripsAvailableBO(it) }
}
