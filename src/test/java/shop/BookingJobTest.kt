/*
 * Exercises ConfigOrderPresenter, which turns a product's reservation info into bookable days and
 * trips and gathers tickets into an order. The first test wires the orders use case to the
 * ecommerce API with the REST server running, loads the reservations of BT-1D, checks which days
 * and trips survive, then books a ticket on the chosen trip. The other two need no server: a
 * ticket item's return trip is replaced, and the undiscounted total adds list prices of tickets
 * added in order.
 */
package shop

import app.ui.Screens.nothing
import app.ui.Screens.waitFor
import android.app.Application
import app.booking.ConfigOrderPresenter
import app.bus.EcommerceRepositoryImpl
import app.config3.ConfigBo
import app.language.LanguageManager
import app.language.LanguageManagerImpl
import app.network.RestServer
import app.orders.applyAvailableBooking
import app.orders.getBookingDate
import app.orders.getReturnBookingDate
import app.network.createEcommerceApi
import app.network.createGson
import app.network.createMainApiRetrofit
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.SessionStore
import app.payment.port.WalletPreferences
import auth.SignInDriver
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.usecase.interactors.orders.OrdersUseCase
import com.melnenex.domain.usecase.models.catalog.PriceDiscountBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.catalog.TripTypeBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import java.util.Date
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tickets.orders.TicketOrderRepository

/** Booking a product: its reservation info and booking days come from the shop, only bookable days and trips are offered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingJobTest {

    @Test
    fun onlyBookableDaysAndTripsAreOfferedAndATicketOnATripCompletesTheOrder() {
        // The session always answers English and ignores language changes.
        val english = LanguageManagerImpl(object : SessionStore {
            override fun getLanguage() = "en"
            override fun setLanguage(languageCode: String?) = Unit
        })
        // Only the ticket equipment code is set; every other field keeps Gson's default.
        val config = Gson().fromJson("""{"API_TICKET_EQUIPMENT_CODE":"APP"}""", ConfigDTO::class.java)
        val api = createEcommerceApi(createMainApiRetrofit(OkHttpClient(), createGson()), config)
        val orders = OrdersUseCase(
            EcommerceRepositoryImpl(api, SignInDriver.MemoryPrefs(), config),
            Gson().fromJson("{}", ConfigBo::class.java), english, nothing(LogRepository::class.java),
            nothing(WalletPreferences::class.java), nothing(AnalyticsLogger::class.java)
        )
        val booking = ConfigOrderPresenter(orders, english)

        booking.getReservationInfo("BT-1D")
        // The bookings arrive asynchronously, so the test waits for the LiveData to hold them.
        waitFor { booking.getBookings().value != null }
        // the day whose offer is sold out and the day past its deadline are left out
        val days = booking.getBookings().value!!
        // Each day is identified by the code of its last trip; the days keep the order they came
        // in.
        assertEquals(listOf("T1", "T3"), days.map { it.tripsAvailable!!.last().tripCode })

        // The second day, the one whose last trip is T3, is the offer day.
        booking.selectBooking(days[1])
        // an offer day offers only the trips with places left
        val trips = booking.getTrips().value!!
        assertEquals(listOf("T3"), trips.map { it.tripCode })
        // With a day but no trip or ticket, the order is not ready.
        assertEquals(false, booking.getOrderReady().value)

        val ticket = ProductBO(
            "BT-1D", "BT-1D", null, null, ProductTypeBO.TITOL_TRANSPORT, null, null, null, "TMB", null, null,
            true, false, null, "BT-1D", false, false, null, 10, listOf(ProductPriceBO(30.0, Date(0), null)),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), false, false, emptyList(), emptyList()
        )
        booking.selectTrip(trips[0])
        booking.addProduct(ticket, ticket, 1, 0)
        // A chosen trip plus one ticket makes the order ready.
        assertTrue(booking.getOrderReady().value!!)
        // the ticket carries the chosen trip's time
        assertEquals("2099-06-03T11:00:00Z", booking.getTickets().single().getBookingDate())
    }

    @Test
    fun aChangedReturnTripReplacesTheReturnDate() {
        // A return trip whose arrival is the given milliseconds since the epoch.
        fun trip(returnAt: Long) = TripsAvailableBO(5, Date(0), "TAG", "T1", TripTypeBO.TORNADA).apply { arrivalDatetime = Date(returnAt) }
        val item = TicketsOrderItemBO.create(CartJobTest.ticket, CartJobTest.ticket, 1, trip(3_600_000))
        // Booked arriving at 3,600,000 ms (01:00 UTC on the epoch day), then replaced by 7,200,000
        // ms, so the return date reads 02:00.
        item.applyAvailableBooking(trip(7_200_000))
        assertEquals("1970-01-01T02:00:00Z", item.getReturnBookingDate())
    }

    @Test
    fun theOriginalPriceCountsAnUndiscountedTicketAddedBeforeADiscountedOne() {
        // Only addProduct and getOriginalTotalPrice run here.
        val booking = ConfigOrderPresenter(nothing(TicketOrderRepository::class.java), nothing(LanguageManager::class.java))
        val ticket = ProductBO(
            "BT-1D", "BT-1D", null, null, ProductTypeBO.TITOL_TRANSPORT, null, null, null, "TMB", null, null,
            true, false, null, "BT-1D", false, false, null, 10, listOf(ProductPriceBO(30.0, Date(0), null)),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), false, false, emptyList(), emptyList()
        )
        val discounted = ticket.copy(code = "BT-2D").apply { priceWithDiscount = PriceDiscountBO("BT-2D", 24.0, 20.0) }
        booking.addProduct(ticket, ticket, 1, 0)
        // The undiscounted ticket goes in first, the discounted one second, the order this test's
        // name covers.
        booking.addProduct(discounted, discounted, 1, 1)
        // 30 + 30 before the discount, against 30 + 24 to pay
        assertEquals(60.0, booking.getOriginalTotalPrice().value!!, 0.0)
    }

    /**
     * The server starts before the first test and stops after the last.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = RestServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
