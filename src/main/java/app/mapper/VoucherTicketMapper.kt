/*
 * Converts the e-commerce server's voucher response into the app's models. Each DTO type has its
 * own private map overload, and the public entry point reaches them by method reference. Enum
 * values are converted by name with valueOf, so a DTO constant with no counterpart of the same
 * name throws IllegalArgumentException. Nested values that are null stay null instead of becoming
 * empty.
 */
package app.mapper

import com.melnenex.domain.repositories.models.ecommerce.BookingDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliverableDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherItemDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherTicketResponseDTO
import com.melnenex.domain.usecase.models.orders.WalletBookingBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableTypeBO
import com.melnenex.domain.usecase.models.vouchers.TicketBO
import com.melnenex.domain.usecase.models.vouchers.VoucherBO
import com.melnenex.domain.usecase.models.vouchers.VoucherItemBO
import com.melnenex.domain.usecase.models.vouchers.VoucherStatusBO
import com.melnenex.domain.usecase.models.vouchers.VoucherTicketResponseBO
import com.melnenex.domain.usecase.models.vouchers.VoucherTypeBO

/** The wallet's deliverables as the e-commerce server sends them, read into the app's types. */
object VoucherTicketMapper {

    /** The next page's link is kept ("" on the last page); products are filled in later by the use case. */
    fun map(response: VoucherTicketResponseDTO?): VoucherTicketResponseBO =
        VoucherTicketResponseBO(response?.links?.next.orEmpty(), response?.deliverables?.flatMap(::map))

    /** A booking with several tickets becomes one deliverable a ticket, numbered within the booking. */
    private fun map(deliverable: DeliverableDTO): List<DeliverableBO> {
        val type = deliverable.type?.let { DeliverableTypeBO.valueOf(it.name) }
        val bookings = deliverable.booking?.let(::map)
        // A missing or empty booking list still gives one deliverable with a null booking, so
        // every DTO yields at least one entry.
        return if (bookings.isNullOrEmpty()) {
            listOf(DeliverableBO(type, deliverable.voucher?.let(::map), deliverable.ticket?.let(::map), null, deliverable.creationDate))
        } else {
            // Each entry repeats the type, voucher, ticket and creation date, and only the booking
            // differs. For example, a booking with three ticket codes gives three deliverables.
            bookings.map { DeliverableBO(type, deliverable.voucher?.let(::map), deliverable.ticket?.let(::map), it, deliverable.creationDate) }
        }
    }

    /**
     * A null status or type stays null, and a null item list stays null instead of becoming empty.
     */
    private fun map(voucher: VoucherDTO) = VoucherBO(
        voucher.electronicCode, voucher.orderCode, voucher.productName,
        voucher.voucherStatus?.let { VoucherStatusBO.valueOf(it.name) },
        voucher.voucherType?.let { VoucherTypeBO.valueOf(it.name) },
        voucher.voucherItems?.map(::map), voucher.creationDate
    )

    private fun map(item: VoucherItemDTO) = VoucherItemBO(
        item.productCode, item.productZoneNumber, item.ticketCode, item.quantity, null, item.productName,
        item.bookingDate, item.bookingTag
    )

    private fun map(ticket: TicketDTO) = TicketBO(
        ticket.ticketElectronicCode, ticket.orderCode, ticket.productName, ticket.productCode, ticket.ticketCode, null
    )

    private fun map(booking: BookingDTO): List<WalletBookingBO> {
        // A null ticket list counts as empty, which makes the caller fall back to the single
        // deliverable with a null booking.
        val tickets = booking.ticketCodeList.orEmpty()
        // The position starts at 1 and is paired with the list size. For example, two tickets give
        // 1 of 2 and 2 of 2. A null payment status becomes an empty string.
        return tickets.mapIndexed { index, ticket ->
            WalletBookingBO(
                booking.bookingCode, booking.routeCode, booking.serviceCode, booking.bookingDate,
                booking.paymentStatus.orEmpty(), ticket.productCode, ticket.ticketCode, index + 1, tickets.size,
                ticket.departureDatetime, ticket.returnDatetime
            )
        }
    }
}
