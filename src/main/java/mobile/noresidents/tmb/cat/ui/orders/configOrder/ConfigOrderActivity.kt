/*
 * Lets the user configure a ticket order for the product held by configViewModel. The user can
 * choose a language label, a service date, a departure trip and, for round trips, a return hour,
 * then set quantities and add the tickets to the cart. Choices made in popup pickers and the date
 * dialog go into bookingViewModel, which loads languages, dates and trips and sends them back
 * through LiveData. The observers show, hide and reset the pickers as those values arrive. Picker
 * state shared between methods is kept in fields: selectedDate, isLastTripSelected,
 * hasSelectedHour, languageFilterActive and selectedLanguageIndex.
 */
package mobile.noresidents.tmb.cat.ui.orders.configOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import app.booking.AvailableDates
import app.booking.ConfigOrderPresenter
import app.booking.ProductBookingView
import app.catalog2.getDescriptionOrTagCode
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.LanguageBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.RouteTypeBO
import com.melnenex.domain.usecase.models.catalog.TripTypeBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import app.ui.binding.OrdersConfigBinding
import app.sharing.openCatalogHome
import app.sharing.setFallDownLayoutAnimation
import app.sharing.showMessageDialogFinishing
import app.sharing.showResourceErrorAndFinish
import app.sharing.showTwoButtonDialog
import app.sharing.startActivityWithSlide
import app.payment.ui.PaymentMethodsContent
import app.image.loadImageWithPlaceholder
import java.util.Date
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.orders.productDetail.ProductDetailActivity
import mobile.noresidents.tmb.cat.ui.orders.shoppingCart.ShoppingCartActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.theme.ThemeColors
import app.ui.UiStateProvider
import app.util2.formatDate
import app.util2.formatHour
import app.util2.MoneyFormatter
import app.util2.fromHtml
import app.util2.isSameDay
import app.util2.minutesBetween
import app.util2.toStartOfDay

/**
 * Also serves as the product adapter's listener, so quantity changes from product rows reach
 * bookingViewModel through onIncrease and onDecrease.
 */
class ConfigOrderActivity : BaseActivity(), ConfigProductAdapter.ProductListener {

    private lateinit var binding: OrdersConfigBinding
    /**
     * configViewModel supplies the product, the cart item group, the order and the unit count.
     * bookingViewModel supplies languages, dates, trips, tickets, totals and error signals.
     */
    private val configViewModel: OrdersView by viewModel<OrdersViewModel>()
    private val bookingViewModel: ProductBookingView by viewModel<ConfigOrderPresenter>()

    /**
     * Set to true whenever a non-empty language list arrives, and set again on each language pick
     * to whether index 0 was chosen. When true, both trip pickers append the trip description to
     * the hour.
     */
    private var languageFilterActive: Boolean = false
    /**
     * Index of the language last picked in the popup. It starts at 0, the entry the languages
     * observer places first, so re-picking the current entry reloads nothing.
     */
    private var selectedLanguageIndex = 0
    /**
     * Badge text view inside the toolbar cart action. It is null until onCreateOptionsMenu finds
     * it, and setCartBadgeCount does nothing while it is null.
     */
    private var cartCountView: TextView? = null

    /**
     * Start time of the selected departure trip.
     * Used by updateReturnTimeLabel() to check the 2-hour minimum between
     * outbound and return buses.
     */
    private var selectedDate: Date? = null

    /** Whether the last trip of the departure list has been selected. */
    private var isLastTripSelected: Boolean = false

    /** Whether an arrival hour has been selected. */
    private var hasSelectedHour: Boolean = false


    /**
     * Order matters here. The binding must exist before any view access, and observers are
     * attached before requestReservationCode and setupProductList start feeding bookingViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeViewModels()
        setupClickListeners()
        bindProductHeader()
        requestReservationCode()
        setupProductList()
    }

    /**
     * Populates product header views from [configViewModel.getSuperProduct()].
     */
    private fun bindProductHeader() {
        setToolbar(binding.includeToolbar.toolbar, getString(R.string.tickets_config_screen_title), true)

        // A null superproduct still gets the title, description, image and zero total set above.
        // It only skips the promotion and warning blocks below.
        val superproduct = configViewModel.getSuperProduct()

        binding.ivProduct.loadImageWithPlaceholder(
            this,
            configViewModel.getSuperProductImage(),
            true,
            R.drawable.product_default,
            null
       )

        binding.tvProductName.text = configViewModel.getSuperProductTitle()
        binding.tvProductDescription.text = configViewModel.getSuperProductDescription()
        // The add-to-cart button starts disabled with a zero total. The `getOrderReady` observer
        // is the only place that enables it.
        binding.layoutOrderInfo.btFinishConfig.isEnabled = false
        binding.layoutOrderInfo.tvOrderTotalValue.text = MoneyFormatter.formatPrice(0.0)

        // A product with no short description shows only the promotion title, and only when its
        // best offer has a discount. A product with a short description shows the information
        // block instead, with the warning and excursion details shown only for excursions.
        if (superproduct != null) {
            val shortDescription = superproduct.getShortDescription()
            if (shortDescription.isEmpty()) {
                val bestOffer = superproduct.getBestOffer()
                if (bestOffer != null) {
                    if (bestOffer.hasDiscount()) {
                        binding.tvPromoTitle.visibility = View.VISIBLE
                        // A null discount percentage fills the placeholder with an empty string.
                        // The promotion title is still shown, with the product title appended.
                        val promotion = bestOffer.discountPercentage?.let { pct ->
                            MoneyFormatter.formatDiscountPercentage(pct)
                        } ?: ""
                        binding.tvPromoTitle.text =
                            getString(R.string.tickets_config_promotion_android_text, promotion) +
                                " " + configViewModel.getSuperProductTitle()

                    } else {
                        binding.tvPromoTitle.visibility = View.GONE
                    }
                }
            } else {
                binding.layoutProductWarning.root.visibility =
                    if (superproduct.isExcursion()) View.VISIBLE else View.GONE

                binding.layoutExcursionDetails.visibility =
                    if (superproduct.isExcursion()) View.VISIBLE else View.GONE
                binding.layoutProductFields.visibility = View.VISIBLE
                binding.tvProductInformation.text =
                    fromHtml(shortDescription)
                binding.layoutProductWarning.tvWarningTitle.text = superproduct.text?.warningTitle
                // Only a warningType of "Info", compared after trimming, recolours the warning
                // strip and background green. Any other type keeps the colours set by the layout.
                if (superproduct.text?.warningType?.trim() == "Info") {
                    binding.layoutProductWarning.orangeWarningView.setBackgroundColor(
                        resources.getColor(
                            R.color.color_green_warning_strong,
                            this.theme
                        )
                    )
                    binding.layoutProductWarning.rootLayout.setBackgroundColor(
                        resources.getColor(
                            R.color.color_green_warning_transparent,
                            this.theme
                        )
                    )
                }
            }
        }

        // Compose header
        binding.composePaymentMethods.setContent {
            // Payment method icons are drawn with Compose inside the view-based layout, using the
            // accent colour from ThemeColors.
            PaymentMethodsContent(
                paymentMethods = configViewModel.getPaymentMethods(),
                color = ThemeColors.accentColor
        )
        }
    }

    /**
     * Reservation info is requested only for a single-product superproduct, using the reservation
     * code of its first product. Multi-product or missing superproducts send no request.
     */
    private fun requestReservationCode() {
        val superproduct = configViewModel.getSuperProduct()
        if (superproduct != null && superproduct.isSingleProduct()) {
            val superProductCodeId = superproduct.products[0].productCodeForReservations
            bookingViewModel.getReservationInfo(superProductCodeId)
        }
    }

    /**
     * Passes amount and max unchanged to bookingViewModel. This screen does no quantity checking
     * of its own.
     */
    override fun onIncrease(parentProduct: IProductBO, product: ProductBO, amount: Int, max: Int) {
        bookingViewModel.addProduct(parentProduct, product, amount, max)
    }

    /**
     * Each picker row opens its popup. The handlers ignore the clicked view.
     */
    private fun setupClickListeners() {
        binding.layoutLabelPicker.labelPicker.setOnClickListener { onLanguageClicked(it) }
        binding.layoutDatePicker.datePicker.setOnClickListener { onDateClicked(it) }
        binding.layoutDepartureHourPicker.hourPicker.setOnClickListener { onTripClicked(it) }
        binding.layoutArrivalHourPicker.hourPicker.setOnClickListener { onHourClicked(it) }
        binding.btnProductDetail.setOnClickListener { onProductDetailClicked(it) }
        binding.layoutOrderInfo.btFinishConfig.setOnClickListener { onAddToCartClicked(it) }
    }

    private fun onLanguageClicked(view: View) {
        showLanguagePicker()
    }

    private fun onDateClicked(view: View) {
        showDatePicker()
    }

    private fun onTripClicked(view: View) {
        showReturnTripPicker()
    }

    private fun onHourClicked(view: View) {
        showOutboundHourPicker()
    }

    /**
     * Logs a view-item event only when a superproduct exists. It then opens the detail screen with
     * the product description as order code and the warning as subtitle, which is an empty string
     * when there is no warning.
     */
    private fun onProductDetailClicked(view: View) {
        val superproduct = configViewModel.getSuperProduct()
        superproduct?.let { analyticsTracker.trackViewItem(it.analytic) }
        val orderCode = configViewModel.getSuperProductDescription()
        val subtitle = superproduct?.getWarning().orEmpty()
        startActivityWithSlide(
            ProductDetailActivity.createIntent(
                this, orderCode, subtitle, configViewModel.getSuperProduct()?.text
            )
        )
    }
    /**
     * If the cart already holds an item group, its items are replaced with the current tickets.
     * Otherwise resetOrder runs first and the tickets are added as new items. In both cases the
     * add_to_cart event is logged before the two-button dialog appears.
     */
    private fun onAddToCartClicked(view: View) {
        if (configViewModel.hasItemGroup()) {
            configViewModel.updateProductOrderItems(bookingViewModel.getTickets())
        } else {
            configViewModel.resetOrder()
            configViewModel.addTicketsOrderItems(bookingViewModel.getTickets())
        }
        analyticsTracker.logItemsEvent("add_to_cart", bookingViewModel.getTickets())
        // The second action finishes this screen and opens the cart with FLAG_ACTIVITY_CLEAR_TOP.
        // A cart activity already in the task is brought forward, and the activities above it are
        // closed.
        showTwoButtonDialog(
            firstAction = { openCatalogHome() },
            secondAction = {
                val intent = ShoppingCartActivity.createIntent(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finish()
                startActivityWithSlide(intent)
            })
    }

    /**
     * The adapter gets the same item-group items that bookingViewModel was just seeded with. This
     * way the quantities the rows start from match the tickets the presenter counts.
     */
    private fun setupProductList() {
        binding.layoutOrderInfo.rvOrderProducts.setFallDownLayoutAnimation(this)
        // Sync existing tickets from the cart group to the presenter
        bookingViewModel.setTickets(configViewModel.getItemGroup()?.items)
        val superproduct = configViewModel.getSuperProduct()
        superproduct?.let {
            val adapter = ConfigSuperProductAdapter(it.products, configViewModel.getItemGroup()?.items, this)
            binding.layoutOrderInfo.rvOrderProducts.adapter = adapter
        }
    }

    private fun openShoppingCart() {
        startActivityWithSlide(ShoppingCartActivity.createIntent(this))
    }

    private fun onCartIconClicked(view: View) {
        openShoppingCart()
    }

    /**
     * A count of zero hides the badge. Any other value shows it with the number as text.
     */
    private fun setCartBadgeCount(count: Int) {
        cartCountView?.visibility = if (count == 0) View.GONE else View.VISIBLE
        cartCountView?.text = count.toString()
    }

    /**
     * Updates the arrival hour label using the 2-hour minimum rule.
     *
     * For each return trip, if it starts at least two hours after the selected
     * departure, its time is shown. Otherwise, if the last departure is selected,
     * the last return trip is shown. The label only changes once an arrival hour
     * has been selected.
     */
    private fun updateReturnTimeLabel() {
        // Returns without changing anything until trips have been loaded.
        val trips = bookingViewModel.getTrips().value ?: return
        // Return candidates are the TORNADA trips, taken in the order bookingViewModel holds them.
        // They are not sorted here.
        val outbound = trips.filter { it.tripType == TripTypeBO.TORNADA }

        // Worked example: if minutesBetween reports 60 for the first return and 150 for the
        // second, the first falls below the 120-minute gap and is skipped. Then, if an hour was
        // already picked, the label takes the second trip's time and the loop stops. If no hour
        // was picked, the label never changes.
        outbound.forEach { trip ->
            val minBetween = trip.startDatetime.minutesBetween(selectedDate!!).toInt()
            if (minBetween >= MIN_MINUTES_BETWEEN_BUSES) {
                if (hasSelectedHour) {
                    binding.layoutArrivalHourPicker.hourPicker.text =
                        formatHour(trip.startDatetime)
                    return
                }
            } else {
                // When the last departure is selected, the first return trip below the gap sets
                // the label to the final return trip's time and ends the loop.
                if (isLastTripSelected) {
                    if (hasSelectedHour) {
                        binding.layoutArrivalHourPicker.hourPicker.text =
                            formatHour(
                                outbound[outbound.lastIndex].startDatetime
                            )
                        return
                    }
                }
            }
        }
    }

    /**
     * Shows nothing when trips are not loaded or none are TORNADA. The popup is anchored on the
     * arrival hour row.
     */
    private fun showOutboundHourPicker() {
        val hours = bookingViewModel.getTrips().value ?: return
        val languageList = bookingViewModel.getLanguages().value ?: emptyList()
        // Labels are hour-only only when languageFilterActive is false and hasLanguages is false.
        // In every other case the trip description follows the hour.
        val hasLanguages = languageList.isEmpty()
        val filteredHours = hours.filter { it.tripType == TripTypeBO.TORNADA }
        if (filteredHours.isEmpty()) return

        val listPopupWindow = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        listPopupWindow.setAnchorView(binding.layoutArrivalHourPicker.hourPicker)
        val items = ArrayList<String>()
        // Maps each label back to its trip. If two trips share a label, the map keeps the later
        // trip while items lists the label twice.
        val labels = HashMap<String, TripsAvailableBO>()

        // Trips at least MIN_MINUTES_BETWEEN_BUSES from the departure are offered. When the last
        // departure is selected, each trip below the gap clears items and adds itself. Example:
        // with trips A and B below the gap and C above it, items ends as [B, C].
        filteredHours.forEach { trip ->
            val minBetween = trip.startDatetime.minutesBetween(selectedDate!!)
            if (minBetween >= MIN_MINUTES_BETWEEN_BUSES) {
                val label =
                    if (!languageFilterActive && !hasLanguages)
                        formatHour(trip.startDatetime)
                    else
                        formatHour(trip.startDatetime) + " " + trip.getDescriptionOrTagCode()
                items.add(label)
                labels[label] = trip
            } else {
                if (isLastTripSelected) {
                    items.clear()
                    val label =
                        if (!languageFilterActive && !hasLanguages)
                            formatHour(trip.startDatetime)
                        else
                            formatHour(trip.startDatetime) + " " + trip.getDescriptionOrTagCode()
                    items.add(label)
                    labels[label] = trip
                }
            }
        }

        listPopupWindow.setAdapter(
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items)
        )
        // A pick sends the trip to selectArrivalTrip, copies its label and sets hasSelectedHour.
        // That flag lets later departure picks rewrite this label through updateReturnTimeLabel.
        listPopupWindow.setOnItemClickListener { _, _, i, _ ->
            val selectedTrip = labels[items[i]]
            selectedTrip?.let { bookingViewModel.selectArrivalTrip(it) }
            // The label already carries the trip description when languages apply
            binding.layoutArrivalHourPicker.hourPicker.text = items[i]
            hasSelectedHour = true
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * Builds the departure popup from CIRCULAR and ANADA trips sorted by start time. The sorted
     * list is kept so that a clicked index maps straight to its trip.
     */
    private fun showReturnTripPicker() {
        val hours = bookingViewModel.getTrips().value ?: return
        val languageList = bookingViewModel.getLanguages().value ?: emptyList()
        val hasLanguages = languageList.isEmpty()
        val filteredHours = hours
            .filter { it.tripType == TripTypeBO.CIRCULAR || it.tripType == TripTypeBO.ANADA }
            .sortedBy { it.startDatetime }
        if (filteredHours.isEmpty()) return

        val listPopupWindow = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        listPopupWindow.setAnchorView(binding.layoutDepartureHourPicker.hourPicker)
        val items = ArrayList<String>()
        filteredHours.forEach { trip ->
            val label =
                if (!languageFilterActive && !hasLanguages)
                    formatHour(trip.startDatetime)
                else
                    formatHour(trip.startDatetime) + " " + trip.getDescriptionOrTagCode()
            items.add(label)
        }

        listPopupWindow.setAdapter(
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items)
        )
        // The label is built with the same rule as items, so the row shows the same text as the
        // clicked entry.
        listPopupWindow.setOnItemClickListener { _, _, i, _ ->
            bookingViewModel.selectTrip(filteredHours[i])
            if (languageFilterActive || hasLanguages)
                binding.layoutDepartureHourPicker.hourPicker.text =
                    formatHour(filteredHours[i].startDatetime) + " " + filteredHours[i].getDescriptionOrTagCode()
            else
                binding.layoutDepartureHourPicker.hourPicker.text =
                    formatHour(filteredHours[i].startDatetime)
            // Only an ANADA_TORNADA booking stores the departure time and marks whether the pick
            // was the last sorted trip. For example, with three departures, index 2 sets
            // isLastTripSelected. The arrival row is then shown and its label refreshed. Other
            // route types leave that state unchanged.
            val currentBooking = bookingViewModel.getBooking()
            if (currentBooking?.routeType == RouteTypeBO.ANADA_TORNADA) {
                selectedDate = filteredHours[i].startDatetime
                isLastTripSelected = filteredHours.lastIndex == i
                binding.layoutArrivalHourPicker.root.visibility = View.VISIBLE
                updateReturnTimeLabel()
            }
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * Language descriptions are listed in their current order. When the languages observer
     * inserted the all-languages entry, that entry sits at index 0.
     */
    private fun showLanguagePicker() {
        val languages = bookingViewModel.getLanguages().value ?: return
        if (languages.isEmpty()) return

        val listPopupWindow = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        listPopupWindow.setAnchorView(binding.layoutLabelPicker.labelPicker)
        val items = ArrayList<String?>()
        languages.forEach { items.add(it.description) }

        listPopupWindow.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
        )
        listPopupWindow.setOnItemClickListener { _, _, i, _ ->
            listPopupWindow.dismiss()
            // Re-picking the current index only dismisses the popup. Any other pick updates
            // languageFilterActive, hides the departure row, sets the label and reloads dates for
            // the first product using that language's mainCode.
            if (i != selectedLanguageIndex) {
                languageFilterActive = i == 0
                // Hide the departure hour picker on any language change, including "All Languages"
                binding.layoutDepartureHourPicker.root.visibility = View.GONE
                binding.layoutLabelPicker.labelPicker.text = items[i]
                val superproduct = configViewModel.getSuperProduct()
                superproduct?.products?.takeIf { it.isNotEmpty() }?.let { products ->
                    bookingViewModel.loadBookingDates(
                        products[0].productCodeForReservations,
                        languages[i].mainCode
                    )
                }
            }
            // Stored even when unchanged, so the next comparison is made against the latest pick.
            selectedLanguageIndex = i
        }
        listPopupWindow.show()
    }

    /**
     * Opens nothing until a non-empty booking list is loaded.
     */
    private fun showDatePicker() {
        val bookings = bookingViewModel.getBookings().value ?: return
        if (bookings.isEmpty()) return

        // The calendar runs from the first booking's day to the last booking's day, so the range
        // assumes the list is in date order. A null service date at either end stops the picker
        // from opening.
        val startOfDay: Long =
            bookings[0].serviceDate?.toStartOfDay()?.time ?: return
        val endOfDay: Long =
            bookings[bookings.size - 1].serviceDate?.toStartOfDay()?.time ?: return

        // AvailableDates decides which days inside that range can be selected.
        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(startOfDay)
            .setEnd(endOfDay)
            .setValidator(AvailableDates(bookings))
            .build()

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.tickets_config_select_date_text))
            .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            .setCalendarConstraints(calendarConstraints)
            .build()
        // The chosen day is matched with isSameDay against each booking's serviceDate, taking the
        // first match. With no match, nothing is selected and the date label keeps its text.
        picker.addOnPositiveButtonClickListener { selection ->
            val selectedBooking = bookings.firstOrNull { booking ->
                booking.serviceDate!!.isSameDay(selection)
            }
            selectedBooking?.let { booking ->
                bookingViewModel.selectBooking(booking)
                binding.layoutDatePicker.datePicker.text = booking.serviceDate?.let { formatDate(it) }
            }
        }
        picker.show(supportFragmentManager, "tag")
    }

    /**
     * Back also clears the item group held by configViewModel, so hasItemGroup no longer reports
     * the group being edited here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        configViewModel.clearItemGroup()
        finish()
    }

    /**
     * Passes the current cart count unchanged to bookingViewModel.removeProduct.
     */
    override fun onDecrease(parentProduct: IProductBO, product: ProductBO, cartCount: Int) {
        bookingViewModel.removeProduct(parentProduct, product, cartCount)
    }

    /**
     * Returns no UI state providers. Loading and errors are instead observed directly in
     * observeViewModels.
     */
    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
            // The screen name is the analytics string plus " - " and the category when a
            // superproduct exists. Without one, only the base string is used.
            var screenName = getString(R.string.analytic_tickets_config_view)
            configViewModel.getSuperProduct()?.let { superproduct ->
                screenName += " - ${superproduct.category}"
                // Unknown categories send an empty event name. The screen-view event is tracked
                // every time this function is called.
                val category = when (superproduct.category) {
                    "bbt" -> "bbt_screen_view"
                    "teleferic" -> "tdm_screen_view"
                    "hola" -> "holabarcelona_screen_view"
                    else -> ""
                }
                analyticsTracker.trackScreenView(category, "", "")
            }
            return ScreenAnalyticsVO(
                screenName = screenName,
                screenClass = localClassName,
                groupContentVO = ScreenGroupContentVO.STORE
            )
    }

    /**
     * The badge starts from the order's totalUnids, or zero when there is no order. After that,
     * the getTotalUnits observer keeps it updated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.shopping_cart_toolbar_menu, menu)
        val actionView = menu.findItem(R.id.action_shop).actionView
        cartCountView = actionView?.findViewById(R.id.tv_shopping_cart_count)
        if (configViewModel.getProductOrder() == null) {
            setCartBadgeCount(0)
        } else {
            configViewModel.getProductOrder()?.let { setCartBadgeCount(it.totalUnids) }
        }

        actionView?.setOnClickListener { onCartIconClicked(it) }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The superproduct is cleared only when the activity is finishing. A recreation for a
     * configuration change keeps it for the new instance.
     */
    override fun onDestroy() {
        if (isFinishing) {
            configViewModel.clearSuperProduct()
        }
        super.onDestroy()
    }

    /**
     * All observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    private fun observeViewModels() {
        configViewModel.getTotalUnits().observe(this) { setCartBadgeCount(it) }

        // Loading state
        bookingViewModel.loading.observe(this) { isLoading ->
            isLoading?.let { if (it) showLoadingDialog() else hideLoadingDialog() }
        }

        // Error messages
        bookingViewModel.getErrorMessage().observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                // Null or empty messages are ignored. Any other message opens a dialog that the
                // user can cancel.
                showMessageDialogFinishing(message, cancelable = true)
            }
        }

        // Booking service error
        bookingViewModel.getReservationError().observe(this) { error ->
            if (error == true) {
                showMessageDialogFinishing(
                    getString(R.string.tickets_config_error_on_booking_service),
                    cancelable = true
                )
            }
        }

        // Dates service error
        bookingViewModel.getBookingDatesError().observe(this) { error ->
            if (error == true) {
                showMessageDialogFinishing(
                    getString(R.string.tickets_config_error_on_dates_service),
                    cancelable = true
                )
            }
        }

        // No available dates
        bookingViewModel.getEmptyBookingDates().observe(this) { empty ->
            if (empty == true) {
                // An empty-dates signal of true shows the not-available resource error. False or
                // null does nothing.
                showResourceErrorAndFinish(R.string.tickets_config_not_available_dates)
            }
        }

        // No dates available for the selected label
        bookingViewModel.getEmptyFilteredBookingDates().observe(this) { empty ->
            if (empty == true) {
                // Both pickers are hidden before the dialog. With `cancelable = false`, the
                // dialog only closes through its button, which also closes the screen.
                binding.layoutDatePicker.root.visibility = View.GONE
                binding.layoutDepartureHourPicker.root.visibility = View.GONE
                showMessageDialogFinishing(
                    getString(R.string.tickets_config_not_available_dates_for_label),
                    cancelable = false
                )
            }
        }

        // Languages loaded
        bookingViewModel.getLanguages().observe(this) { languages ->
            languages?.let {
                if (it.isEmpty()) {
                    binding.layoutLabelPicker.root.visibility=View.GONE
                } else {
                    languageFilterActive = true
                    binding.layoutLabelPicker.root.visibility=View.VISIBLE
                    val allLanguagesText = getString(R.string.tickets_config_all_languages_text)
                    if (it[0].languageCode != "todos") {
                        it.add(0, LanguageBO(allLanguagesText, "todos", "todos"))
                    }
                    binding.layoutLabelPicker.labelPicker.text =
                        getString(R.string.tickets_config_all_languages_text)
                    val superproduct = configViewModel.getSuperProduct()
                    // The first dates request uses the mainCode at index 0, which matches the
                    // starting selectedLanguageIndex of 0.
                    superproduct?.products?.takeIf { it.isNotEmpty() }?.let { sp ->
                        bookingViewModel.loadBookingDates(
                            sp[0].productCodeForReservations,
                            it[0].mainCode
                        )
                    }
                }
            }
        }

        // Bookings loaded
        bookingViewModel.getBookings().observe(this) { bookings ->
            binding.layoutDatePicker.datePicker.text = getString(R.string.tickets_config_default_dates_text)
            // Every new date list resets the date and departure labels, hides the departure row
            // and clears the presenter's trip. This keeps an earlier departure from carrying over
            // to the new dates.
            binding.layoutDepartureHourPicker.hourPicker.text =
                getString(R.string.tickets_config_default_hour_text)
            binding.layoutDepartureHourPicker.root.visibility = View.GONE

            bookingViewModel.selectTrip(null)

            bookings?.let {
                if (it.isNotEmpty()) {
                    // A null list only does the reset above. An empty list hides the date row and
                    // opens a dialog that cannot be cancelled.
                    binding.layoutDatePicker.root.visibility = View.VISIBLE
                } else {
                    binding.layoutDatePicker.root.visibility = View.GONE
                    // An empty booking list cannot be configured, so closing this dialog closes
                    // the screen.
                    showMessageDialogFinishing(
                        getString(R.string.tickets_config_not_available_dates),
                        cancelable = false
                    )
                }
            }
        }

        // Trips loaded
        bookingViewModel.getTrips().observe(this) { trips ->
            trips?.let {
                if (it.isNotEmpty()) {
                    // A non-empty trip list reveals the departure row with its default text. An
                    // empty list hides the row and opens a dialog that cannot be cancelled.
                    binding.layoutDepartureHourPicker.root.visibility = View.VISIBLE
                    binding.layoutDepartureHourPicker.hourPicker.text =
                        getString(R.string.tickets_config_default_hour_text)
                } else {
                    binding.layoutDepartureHourPicker.root.visibility = View.GONE
                    showMessageDialogFinishing(
                        getString(R.string.tickets_config_not_available_dates),
                        cancelable = false
                    )
                }
            }
        }

        // Total text, only when not empty
        bookingViewModel.getAmountText().observe(this) { amountText ->
            if (!amountText.isNullOrEmpty()) {
                // The previous total stays when the text is null or empty. Before any update, that
                // total is the formatted zero set in bindProductHeader.
                binding.layoutOrderInfo.tvOrderTotalValue.text = amountText
            }
        }

        // Original total price, only shown when > 0
        bookingViewModel.getOriginalTotalPrice().observe(this) { totalPrice ->
            if (totalPrice != null && totalPrice > 0.0) {
                // For example, a total of 0.0 or a null value hides the original price line, while
                // 12.5 shows it formatted by MoneyFormatter.
                binding.layoutOrderInfo.tvOrderOriginalValue.visibility = View.VISIBLE
                binding.layoutOrderInfo.tvOrderOriginalValue.text = MoneyFormatter.format(totalPrice)
            } else {
                binding.layoutOrderInfo.tvOrderOriginalValue.visibility = View.GONE
            }
        }

        // Order ready state (button enabled)
        bookingViewModel.getOrderReady().observe(this) { ready ->
            ready?.let { binding.layoutOrderInfo.btFinishConfig.isEnabled = it }
        }
    }

    /**
     * MIN_MINUTES_BETWEEN_BUSES is compared with >= in both return-hour paths, so a gap of exactly
     * 120 minutes qualifies.
     */
    companion object {
        /** Minutes between bus trips needed to propose a return-trip time (2 hours). */
        private const val MIN_MINUTES_BETWEEN_BUSES = 120

        /**
         * Puts no extras on the intent. The screen reads its product and item group from
         * configViewModel instead.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ConfigOrderActivity::class.java)
        }
    }
}
