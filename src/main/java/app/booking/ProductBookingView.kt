package app.booking

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.LanguageBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

/**
 * Screen contract for booking a product. State is exposed as MutableLiveData, so both the
 * implementation and its observers can write to it.
 */
interface ProductBookingView : UiStateProvider {

    fun getBookings(): MutableLiveData<List<BookingsAvailableBO>>
    fun getTrips(): MutableLiveData<List<TripsAvailableBO>>
    fun getTitle(): MutableLiveData<String>
    fun getSubtitle(): MutableLiveData<String>

    fun isTicketsValid(): MutableLiveData<Boolean>
    fun isBookingAvailable(): MutableLiveData<Boolean>
    fun isFormValid(): MutableLiveData<Boolean>
    fun getTotalPrice(): MutableLiveData<Double>
    /**
     * A plain mutable list rather than LiveData, so changing it notifies no observers.
     */
    fun getTickets(): ArrayList<TicketsOrderItemBO>

    /**
     * Nullable and not LiveData, so observers are not told when it changes.
     */
    fun getBooking(): BookingsAvailableBO?
    fun isDateSelected(): MutableLiveData<Boolean>
    fun isTripSelected(): MutableLiveData<Boolean>

    fun getLanguages(): MutableLiveData<ArrayList<LanguageBO>>
    fun setTickets(tickets: ArrayList<TicketsOrderItemBO>?)

    fun getReservationInfo(productCode: String)
    /**
     * Unlike addProduct, this takes an index to pick which entry to change.
     */
    fun updateProduct(productBO: IProductBO, bookingTicket: ProductBO, index: Int, ticketsAmount: Int)
    fun addProduct(productBO: IProductBO, bookingTicket: ProductBO, ticketsAmount: Int)

    fun selectBooking(booking: BookingsAvailableBO)
    fun setSelectedTrip(trip: TripsAvailableBO)
    fun selectTrip(trip: TripsAvailableBO?)

    fun loadBookingDates(productCode: String, label: String?)
}
