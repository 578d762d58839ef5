/*
 * Drives the ticket-configuration screen: it keeps the order's ticket items, running price totals
 * and the chosen booking and trip, and publishes each piece of state through LiveData for the
 * view. getReservationInfo starts the flow. When the reservation has a type and service code,
 * applyReservationType either loads booking dates at once or publishes label languages for the
 * view to choose from. Loaded dates pass through filterBookingDates, and selectBooking then
 * exposes their trips or picks one automatically. Every change to products or trips ends in
 * updateContinueState, which recomputes orderReady from bookingRequirement, the items and
 * selectedTrip.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog2.getDescriptionByMainCode
import app.catalog2.getLanguagesForLanguage
import app.config3.Result
import app.ecommerce.error.getLocalizedDescription
import app.util2.MoneyFormatter
import app.language.LanguageManager
import app.orders.applyAvailableBooking
import app.orders.replaceProductItem
import app.orders.removeProductItem
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.catalog.AvailabilityTypeBO
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.LanguageBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ReservationInfoBO
import com.melnenex.domain.usecase.models.catalog.ReservationTypeBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tickets.orders.TicketOrderRepository
import java.util.ArrayList
import java.util.Date

internal class ConfigOrderPresenter(
    private val ordersUsecase: TicketOrderRepository,
    private val languageUseCase: LanguageManager,
) :
    BaseViewModel(), ProductBookingView {
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val emptyBookingDates = MutableLiveData<Boolean>()
    private val emptyFilteredBookingDates = MutableLiveData<Boolean>()
    /**
     * Last label passed to loadBookingDates. The coroutine reads this field rather than the
     * parameter, so a second call made before a result arrives changes both the filter sent and
     * which empty flag is raised.
     */
    private var labelFilter: String? = null

    private val reservationError = MutableLiveData<Boolean>()
    private val bookingDatesError = MutableLiveData<Boolean>()
    /**
     * Sum of discounted prices. totalProductAmount holds the matching sum of undiscounted prices,
     * and updateTotalAmount compares the two.
     */
    private var totalFinalAmount = 0.0
    private var totalProductAmount: Double = 0.0

    private val languages = MutableLiveData<ArrayList<LanguageBO>>()
    private val bookingsAvailable = MutableLiveData<List<BookingsAvailableBO>>()
    private var selectedTrip: TripsAvailableBO? = null
    private val tripsAvailable = MutableLiveData<List<TripsAvailableBO>>()
    private var selectedBooking: BookingsAvailableBO? = null
    /**
     * Starts as WITHOUT_BOOKING and only getReservationInfo switches it to REQUIRE_BOOKING;
     * nothing here switches it back.
     */
    private var bookingRequirement = BookingMode.WITHOUT_BOOKING
    /**
     * One reused buffer: it is cleared on every filter pass and the same instance is posted to
     * bookingsAvailable, so observers hold a list that the next pass clears and refills.
     */
    private val availableBookings = ArrayList<BookingsAvailableBO>()
    /**
     * Set by applyReservationType; selectBooking checks it for HORA_UNICA to decide between
     * auto-selecting a trip and listing trips.
     */
    private var reservationType = ReservationTypeBO.NO_TYPE
    /**
     * The order being built; getTickets hands out this same list, not a copy.
     */
    private val ticketItems: ArrayList<TicketsOrderItemBO> = ArrayList()

    private val orderReady = MutableLiveData<Boolean>()
    private val amountText = MutableLiveData<String>()
    private val totalAmountData = MutableLiveData<Double>()

    /**
     * Stores the trip, possibly null, and passes it to each item so that every item carries the
     * current trip before readiness is recomputed.
     */
    override fun selectTrip(tripsAvailable: TripsAvailableBO?) {
        selectedTrip = tripsAvailable
        for (item in ticketItems) {
            item.applyAvailableBooking(selectedTrip)
        }
        updateContinueState()
    }

    override fun getBooking(): BookingsAvailableBO? {
        return selectedBooking
    }

    override fun getOriginalTotalPrice(): MutableLiveData<Double> {
        return totalAmountData
    }

    override fun getLanguages(): MutableLiveData<ArrayList<LanguageBO>> {
        return languages
    }

    override fun getBookings(): MutableLiveData<List<BookingsAvailableBO>> {
        return bookingsAvailable
    }

    /**
     * Merges previously built items into this order. Totals are added on top of the current values
     * rather than reset, entries missing a parent, product or quantity are skipped entirely, and
     * readiness is not recomputed here.
     */
    override fun setTickets(items: ArrayList<TicketsOrderItemBO>?) {
        if (items != null) {
            for (item in items) {
                if (item.parentProduct != null && item.product != null && item.quantity != null) {
                    ticketItems.replaceProductItem(
                        item.parentProduct!!,
                        item.product!!,
                        item.quantity!!,
                        selectedTrip,
                        item.productOrderIndex,
                    )
                    // A null finalAmount or productAmount counts as 0.0, so such an item is added
                    // to the list but leaves the totals unchanged.
                    totalFinalAmount += item.finalAmount?.toDouble() ?: 0.0
                    amountText.value = MoneyFormatter.formatAmount(totalFinalAmount)
                    totalProductAmount += item.productAmount?.toDouble() ?: 0.0
                    updateTotalAmount()
                }
            }
        }
    }

    /**
     * Each call subtracts one product price, whatever the quantity, while the item list is updated
     * with the given quantity.
     */
    override fun removeProduct(
        parentProduct: IProductBO,
        product: ProductBO,
        quantity: Int,
    ) {
        // Totals are touched only while the discounted total is positive. For example, at 10.0,
        // removing a product with finalPriceWithDiscount 4.0 leaves 6.0, but at 0.0 nothing is
        // subtracted.
        if (totalFinalAmount > 0) {
            totalFinalAmount -= product.finalPriceWithDiscount
            amountText.value = MoneyFormatter.formatAmount(totalFinalAmount)
            totalProductAmount -= product.finalPrice
            updateTotalAmount()
        }
        ticketItems.removeProductItem(parentProduct, product, selectedTrip, quantity)
        updateContinueState()
    }

    override fun getReservationError(): MutableLiveData<Boolean> {
        return reservationError
    }

    override fun getEmptyBookingDates(): MutableLiveData<Boolean> {
        return emptyBookingDates
    }

    override fun getEmptyFilteredBookingDates(): MutableLiveData<Boolean> {
        return emptyFilteredBookingDates
    }

    /**
     * Each call adds one product price to the totals. For example, starting from zero with
     * finalPriceWithDiscount 8.0 and finalPrice 10.0, the totals become 8.0 and 10.0, and the
     * original price shown is 10.0.
     */
    override fun addProduct(
        parentProduct: IProductBO,
        product: ProductBO,
        quantity: Int,
        productOrderIndex: Int,
    ) {
        ticketItems.replaceProductItem(
            parentProduct,
            product,
            quantity,
            selectedTrip,
            productOrderIndex,
        )

        totalFinalAmount += product.finalPriceWithDiscount
        amountText.value = MoneyFormatter.formatAmount(totalFinalAmount)
        totalProductAmount += product.finalPrice
        updateTotalAmount()
        updateContinueState()
    }

    /**
     * Both empty flags are reset before the fetch, so at most one of them ends up true for the
     * latest result.
     */
    override fun loadBookingDates(
        productCode: String,
        label: String?,
    ) {
        labelFilter = label
        showLoading()
        emptyBookingDates.value = false
        emptyFilteredBookingDates.value = false
        viewModelScope.launch {
            // The repository call runs on the inherited dispatcher, and the result is handled back
            // in viewModelScope, where the LiveData values are set.
            when (val result = withContext(dispatcher) { ordersUsecase.getBookingInfo(productCode, labelFilter) }) {
                is Result.Success -> {
                    hideLoading()
                    // No dates at all: an unfiltered request raises emptyBookingDates and a
                    // labelled one raises emptyFilteredBookingDates.
                    if (result.data.isEmpty()) {
                        if (labelFilter.isNullOrEmpty()) {
                            emptyBookingDates.value = true
                        } else {
                            emptyFilteredBookingDates.value = true
                        }
                        updateContinueState()
                    } else {
                        filterBookingDates(result.data, labelFilter)
                    }
                }

                is Result.EcommerceError -> {
                    hideLoading()
                    errorMessage.value = result.apiEcommerceError.getLocalizedDescription(languageUseCase.getLanguageCode())
                    updateContinueState()
                }

                else -> {
                    hideLoading()
                    bookingDatesError.value = true
                    updateContinueState()
                }
            }
        }
    }

    override fun getOrderReady(): MutableLiveData<Boolean> {
        return orderReady
    }

    override fun getBookingDatesError(): MutableLiveData<Boolean> {
        return bookingDatesError
    }

    /**
     * Copies the chosen return trip's start time onto the selected trip's arrivalDatetime. With no
     * trip selected the copy is skipped, but the items still receive the null trip.
     */
    override fun selectArrivalTrip(tripsAvailable: TripsAvailableBO) {
        this.selectedTrip?.arrivalDatetime = tripsAvailable.startDatetime
        for (item in ticketItems) {
            item.applyAvailableBooking(this.selectedTrip)
        }
        updateContinueState()
    }

    override fun getTickets(): ArrayList<TicketsOrderItemBO> {
        return ticketItems
    }

    /**
     * Only emptyBookingDates is reset here. When the reservation lacks a type or service code,
     * nothing else happens: bookingRequirement stays unchanged and orderReady is not recomputed.
     */
    override fun getReservationInfo(productCode: String) {
        showLoading()
        emptyBookingDates.value = false
        viewModelScope.launch {
            when (val result = withContext(dispatcher) { ordersUsecase.getReservationInfo(productCode) }) {
                is Result.Success -> {
                    hideLoading()
                    if (result.data.reservationType != null && result.data.bookingServiceCode != null) {
                        applyReservationType(result.data, productCode)
                        // Set after applyReservationType returns, so readiness computed afterwards
                        // requires a selected trip.
                        bookingRequirement = BookingMode.REQUIRE_BOOKING
                    }
                }

                is Result.EcommerceError -> {
                    hideLoading()
                    errorMessage.value = result.apiEcommerceError.getLocalizedDescription(languageUseCase.getLanguageCode())
                    updateContinueState()
                }

                else -> {
                    hideLoading()
                    reservationError.value = true
                    updateContinueState()
                }
            }
        }
    }

    override fun getAmountText(): MutableLiveData<String> {
        return amountText
    }

    override fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    override fun getTrips(): MutableLiveData<List<TripsAvailableBO>> {
        return tripsAvailable
    }

    /**
     * When the booking has no trip list, only the selection itself is stored.
     */
    override fun selectBooking(bookingsAvailable: BookingsAvailableBO) {
        selectedBooking = bookingsAvailable
        bookingsAvailable.tripsAvailable?.let {
            var trips: List<TripsAvailableBO> = it
            // Offer-based bookings only show trips that still have places left
            if (bookingsAvailable.availabilityType == AvailabilityTypeBO.SEGONS_OFERTA) {
                trips = trips.filter { trip -> trip.quantityAvailable > 0 }
            }
            // Trip descriptions are filled only once languages have been published; a null tagCode
            // is looked up as an empty code.
            languages.value?.let { languageList ->
                for (trip in trips) {
                    val tagCode = trip.tagCode.orEmpty()
                    trip.description = languageList.getDescriptionByMainCode(tagCode)
                }
            }
            // For HORA_UNICA the first remaining trip is selected directly and the trips LiveData
            // is not updated; an empty list selects nothing.
            if (reservationType == ReservationTypeBO.HORA_UNICA) {
                if (trips.isNotEmpty()) {
                    selectTrip(trips[0])
                }
            } else {
                tripsAvailable.value = trips
            }
        }
    }

    /**
     * Only items whose product does not require an adult companion can make the order ready; a
     * null product never counts.
     */
    private fun updateContinueState() {
        orderReady.value =
            when (bookingRequirement) {
                // A booking-based order also needs a selected trip, while an order without booking
                // needs such an item with a quantity above zero.
                BookingMode.REQUIRE_BOOKING -> ticketItems.any { it.product?.requiredAdultCompanion == false } && selectedTrip != null
                BookingMode.WITHOUT_BOOKING -> ticketItems.any { it.product?.requiredAdultCompanion == false && it.quantity!! > 0 }
            }
    }

    /**
     * With no discount only the published value is 0.0; the running original-price total is kept,
     * so later additions count from it.
     */
    private fun updateTotalAmount() {
        // Without a discount there is no original price to show
        totalAmountData.value = if (totalFinalAmount == totalProductAmount) 0.0 else totalProductAmount
    }

    /**
     * Keeps only bookings that have items. SEGONS_DEMANDA is kept with no deadline or a future
     * one. SEGONS_OFERTA is kept under the same deadline rule but also needs totalAvailable above
     * 0, so with a deadline tomorrow and 0 available it is dropped. Every other type is dropped.
     */
    private fun filterBookingDates(
        bookings: List<BookingsAvailableBO>,
        label: String?,
    ) {
        val currentDate = Date()
        availableBookings.clear()

        for (booking in bookings) {
            val itemsAvailable = booking.itemsAvailable
            if (itemsAvailable.isNullOrEmpty()) continue

            val deadline = booking.deadlineBookingTime
            when {
                deadline == null -> {
                    when (booking.availabilityType) {
                        AvailabilityTypeBO.SEGONS_DEMANDA -> availableBookings.add(booking)
                        AvailabilityTypeBO.SEGONS_OFERTA ->
                            if (booking.totalAvailable!! > 0) {
                                availableBookings.add(booking)
                            }

                        else -> Unit
                    }
                }

                booking.availabilityType == AvailabilityTypeBO.SEGONS_DEMANDA && deadline > currentDate -> {
                    availableBookings.add(booking)
                }

                booking.availabilityType == AvailabilityTypeBO.SEGONS_OFERTA && deadline > currentDate -> {
                    if (booking.totalAvailable!! > 0) {
                        availableBookings.add(booking)
                    }
                }
            }
        }

        if (availableBookings.isEmpty()) {
            if (label.isNullOrEmpty()) {
                emptyBookingDates.value = true
            } else {
                emptyFilteredBookingDates.value = true
            }
            // Clearing the trip stops readiness from relying on a stale selection;
            // bookingsAvailable is left as it was.
            selectedTrip = null
        } else {
            bookingsAvailable.value = availableBookings
        }
        updateContinueState()
    }

    /**
     * Without labels, dates are fetched at once with no filter. With labels, the languages for the
     * current language are published so the view can choose a label, and selectBooking later uses
     * them for trip descriptions.
     */
    private fun applyReservationType(
        reservationInfo: ReservationInfoBO,
        code: String?,
    ) {
        val type = reservationInfo.reservationType
        if (type != null) {
            reservationType = type
            if (reservationInfo.labels.isEmpty()) {
                loadBookingDates(code!!, null)
            } else {
                languages.value = reservationInfo.getLanguagesForLanguage(languageUseCase.getCurrentLanguage())
            }
        }
    }
}
