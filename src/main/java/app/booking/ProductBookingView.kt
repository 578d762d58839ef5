/*
 * Contract for a booking screen's view model. Results come back through MutableLiveData holders
 * for available bookings and trips, price text, the original total price, languages, and a set of
 * error, empty-list and order-ready flags. Commands load reservation info and booking dates for a
 * product code, select a booking or an outbound or arrival trip, and add or remove product
 * quantities. Callers invoke the commands and observe the holders. getTickets and getBooking
 * return their current values directly, with no change notification.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.LanguageBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

interface ProductBookingView : UiStateProvider {

    fun getBookings(): MutableLiveData<List<BookingsAvailableBO>>
    fun getTrips(): MutableLiveData<List<TripsAvailableBO>>
    fun getAmountText(): MutableLiveData<String>
    fun getErrorMessage(): MutableLiveData<String>

    fun getReservationError(): MutableLiveData<Boolean>
    fun getEmptyBookingDates(): MutableLiveData<Boolean>
    fun getEmptyFilteredBookingDates(): MutableLiveData<Boolean>
    fun getOriginalTotalPrice(): MutableLiveData<Double>
    /**
     * Returns a plain list, so readers see the tickets as they are at call time; setTickets
     * accepts null as well as a list.
     */
    fun getTickets(): ArrayList<TicketsOrderItemBO>

    fun getBooking(): BookingsAvailableBO?
    fun getOrderReady(): MutableLiveData<Boolean>
    fun getBookingDatesError(): MutableLiveData<Boolean>

    fun getLanguages(): MutableLiveData<ArrayList<LanguageBO>>
    fun setTickets(tickets: ArrayList<TicketsOrderItemBO>?)

    fun getReservationInfo(productCode: String)
    /**
     * Unlike removeProduct, this takes the item's productOrderIndex to pick which entry to change.
     */
    fun addProduct(parentProduct: IProductBO, product: ProductBO, quantity: Int, productOrderIndex: Int)
    fun removeProduct(parentProduct: IProductBO, product: ProductBO, quantity: Int)

    fun selectBooking(booking: BookingsAvailableBO)
    fun selectArrivalTrip(trip: TripsAvailableBO)
    /**
     * Unlike selectArrivalTrip, this takes a nullable trip.
     */
    fun selectTrip(trip: TripsAvailableBO?)

    /**
     * The label may be null; the product code may not.
     */
    fun loadBookingDates(productCode: String, label: String?)
}
