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

    val bookings: MutableLiveData<List<BookingsAvailableBO>>
    val trips: MutableLiveData<List<TripsAvailableBO>>
    val title: MutableLiveData<String>
    val subtitle: MutableLiveData<String>

    val isTicketsValid: MutableLiveData<Boolean>
    val isBookingAvailable: MutableLiveData<Boolean>
    val isFormValid: MutableLiveData<Boolean>
    val totalPrice: MutableLiveData<Double>
    /**
     * A plain mutable list rather than LiveData, so changing it notifies no observers.
     */
    val tickets: ArrayList<TicketsOrderItemBO>

    /**
     * Nullable and not LiveData, so observers are not told when it changes.
     */
    val booking: BookingsAvailableBO?
    val isDateSelected: MutableLiveData<Boolean>
    val isTripSelected: MutableLiveData<Boolean>

    fun loadLanguages(): MutableLiveData<ArrayList<LanguageBO>>
    fun setTickets(tickets: ArrayList<TicketsOrderItemBO>)

    fun setErrorMessage(errorMessage: String)
    /**
     * Unlike addProduct, this takes an index to pick which entry to change.
     */
    fun updateProduct(productBO: IProductBO, bookingTicket: ProductBO, index: Int, ticketsAmount: Int)
    fun addProduct(productBO: IProductBO, bookingTicket: ProductBO, ticketsAmount: Int)

    fun selectBooking(booking: BookingsAvailableBO)
    fun setSelectedTrip(trip: TripsAvailableBO)
    fun selectTrip(trip: TripsAvailableBO)

    fun setContactDetails(name: String, email: String)
}
