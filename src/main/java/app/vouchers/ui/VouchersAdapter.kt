/*
 * Shows deliverables in a RecyclerView as voucher cards or booking cards. updateDeliverables diffs
 * the incoming list against the held one, swaps it in and dispatches the changes. getItemViewType
 * maps each deliverable's type to 0 or 1, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder and binds its voucher or booking. Both holders read the shared
 * deliverables list and screenWidth to size their cards, and use selectionMode to decide which
 * views take clicks. Binding the last row of a list with more than one entry asks for the next
 * page.
 */
package app.vouchers.ui

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyBottomCornersBackground
import app.sharing.applyNotchedBackground
import app.sharing.applyTopCornersBackground
import app.ui.binding.WalletBookingListItemBinding
import app.ui.binding.WalletVoucherListItemBinding
import app.util2.DateFormatter
import app.util.DimensionUtils
import app.vouchers.VoucherQuantityUtils
import app.wallet.buildTicketBarcode
import app.wallet.buildVoucherQrCode
import app.wallet.getVoucherLanguageLabel
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.WalletBookingBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableTypeBO
import com.melnenex.domain.usecase.models.vouchers.VoucherBO
import com.melnenex.domain.usecase.models.vouchers.VoucherCodeTypeBO
import com.melnenex.domain.usecase.models.vouchers.VoucherItemBO
import com.melnenex.domain.usecase.models.vouchers.VoucherStatusBO

class VouchersAdapter(private val loadNextPage: () -> Unit, val onVoucherClick: (VoucherBO) -> Unit, val onBookingClick: (WalletBookingBO) -> Unit, private val selectionMode: Boolean, private val screenWidth: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced, never edited in place, by updateDeliverables. The holders read its size and their
     * position in it to pick card widths and margins.
     */
    private var deliverables = mutableListOf<DeliverableBO>()

    // View types: 0 = voucher, 1 = booking
    override fun getItemViewType(position: Int): Int {
        // Types other than the two listed fall to 0, which matches the else branch in
        // onBindViewHolder that binds them as vouchers.
        return when(deliverables[position].type) {
            DeliverableTypeBO.VOUCHER -> 0
            DeliverableTypeBO.ENTREGABLE_RESERVA -> 1
            else -> 0
        }
    }

    override fun getItemCount(): Int = deliverables.size

    fun updateDeliverables(newDeliverablesList: List<DeliverableBO>) {
        // The diff must be computed before the list is replaced, because the callback reads the
        // current list as the old side. The swap must come before dispatch so that rebinds
        // triggered by dispatch see the new data. toMutableList copies the caller's list.
        val diffResult = DiffUtil.calculateDiff(DeliverableDiffCallback(deliverables, newDeliverablesList))
        deliverables = newDeliverablesList.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(deliverables[position].type) {
            // A booking deliverable must carry a non-null booking and any other deliverable a
            // non-null voucher, or the !! throws NullPointerException.
            DeliverableTypeBO.ENTREGABLE_RESERVA -> (holder as BookingViewHolder).bind(deliverables[position].booking!!)
            else -> (holder as VoucherViewHolder).bind(deliverables[position].voucher!!)
        }
        // For example, with 5 items, binding position 4 calls loadNextPage, and it calls it again
        // each time that row is rebound. With 0 or 1 items it is never called.
        if (deliverables.size > 1 && position == itemCount - 1) loadNextPage.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 gets the booking layout, and any other value gets the voucher layout, in
        // line with getItemViewType.
        if (viewType == 1) {
            val itemBinding = WalletBookingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BookingViewHolder(itemBinding)
        } else {
            val itemBinding = WalletVoucherListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VoucherViewHolder(itemBinding)
        }
    }

    /**
     * Holds one voucher card. bind is called again each time the holder is recycled, so every view
     * it touches is set on each call.
     */
    inner class VoucherViewHolder(itemBinding: WalletVoucherListItemBinding): RecyclerView.ViewHolder(itemBinding.root) {

        private val binding = itemBinding

        fun bind(voucher: VoucherBO) {
            // With several items the cards scroll sideways at three quarters of the screen width.
            // For example, a screenWidth of 1080 gives cards 810 px wide. The first card gets a 16
            // px left margin and the last a 16 px right margin, with raw pixel values. A single
            // item fills its parent instead.
            if (deliverables.size > 1) {
                val layoutParams: ViewGroup.MarginLayoutParams
                val width = screenWidth * 0.75

                // LinearLayout.LayoutParams is a MarginLayoutParams, so the margins set below
                // apply.
                layoutParams = LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)

                when (adapterPosition) {
                    0 -> layoutParams.setMargins(16, 0, 0, 0)
                    deliverables.size -1 -> layoutParams.setMargins(0, 0, 16, 0)
                    else -> layoutParams.setMargins(0, 0, 0, 0)
                }

                binding.rootContent.layoutParams = layoutParams
            } else {
                binding.rootContent.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            }

            if (!voucher.voucherItems.isNullOrEmpty()) {
                // The quantity and its label are shown only for a positive quantity. Zero or less
                // hides both.
                if (VoucherQuantityUtils.getQuantity(voucher) > 0) {
                    binding.tvVoucherQuantity.visibility = View.VISIBLE
                    binding.tvQuantity.visibility = View.VISIBLE
                    binding.tvVoucherQuantity.text = VoucherQuantityUtils.getQuantity(voucher).toString()
                } else {
                    binding.tvVoucherQuantity.visibility = View.GONE
                    binding.tvQuantity.visibility = View.GONE
                }

                // Sorting by bookingDate puts the earliest item first. compareValues ranks null
                // below any value, so an item with no bookingDate is picked ahead of dated ones,
                // and the appointment row is then hidden.
                val referenceVoucherItem = voucher.voucherItems
                    ?.sortedWith(VoucherItemDateComparator())
                    ?.firstOrNull()

                if (referenceVoucherItem != null) {
                    // The appointment row needs both a booking date and a booking tag on the
                    // reference item.
                    if (referenceVoucherItem.bookingDate != null && referenceVoucherItem.bookingTag != null) {
                        binding.llWithAppointment.visibility = View.VISIBLE

                        val bookingDate = referenceVoucherItem.bookingDate
                        // The date is copied into a local val so the compiler can smart-cast it to
                        // non-null.
                        if (bookingDate != null) {
                            binding.tvVoucherTime.text = DateFormatter.formatAppointmentTime(bookingDate)
                            binding.tvVoucherDate.text = DateFormatter.formatDate(bookingDate)
                        }

                        binding.tvVoucherLanguage.text = referenceVoucherItem.getVoucherLanguageLabel(binding.root.context)
                    } else {
                        binding.llWithAppointment.visibility = View.GONE
                    }
                }
            } else {
                binding.llWithAppointment.visibility = View.GONE
            }

            // The card backgrounds are reapplied on every bind, so a recycled holder always ends
            // with the same shapes.
            binding.headerCard.applyBottomCornersBackground()
            binding.dividerCard.applyNotchedBackground()
            binding.mainCard.applyTopCornersBackground()

            // The title falls back from superproductName to productName, and then to an empty
            // string.
            binding.tvVoucherType.text = voucher.superproductName ?: voucher.productName ?: ""
            binding.tvVoucherNumber.text = voucher.orderCode

            // A null status hides both status views. A known status sets the badge drawable, the
            // label and the description.
            if (voucher.voucherStatus == null) {
                binding.tvVoucherStatus.visibility = View.GONE
                binding.tvVoucherStatusDescription.visibility = View.GONE
            } else {
                binding.tvVoucherStatus.visibility = View.VISIBLE
                binding.tvVoucherStatusDescription.visibility = View.VISIBLE

                when (voucher.voucherStatus) {
                    VoucherStatusBO.PENDENT_BESCANVI -> {
                        binding.tvVoucherStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_pending)
                        binding.tvVoucherStatus.text = itemView.context.getString(R.string.shopping_history_item_status_pendent_bescanvi)
                        binding.tvVoucherStatusDescription.text = itemView.context.getString(R.string.shopping_history_item_status_pendent_bescanvi_description)
                    }
                    VoucherStatusBO.BESCANVIAT -> {
                        binding.tvVoucherStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_exchanged)
                        binding.tvVoucherStatus.text = itemView.context.getString(R.string.shopping_history_item_status_bescanviat)
                        binding.tvVoucherStatusDescription.text = itemView.context.getString(R.string.shopping_history_item_status_pendent_bescanviat_description)
                    }
                    VoucherStatusBO.ANULLAT -> {
                        binding.tvVoucherStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_cancelled_blocked)
                        binding.tvVoucherStatus.text = itemView.context.getString(R.string.shopping_history_item_status_anullat)
                        binding.tvVoucherStatusDescription.text = itemView.context.getString(R.string.shopping_history_item_status_pendent_anullat_description)
                    }
                    VoucherStatusBO.REGULARITZAT -> {
                        binding.tvVoucherStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_status_background_regular)
                        binding.tvVoucherStatus.text = itemView.context.getString(R.string.shopping_history_item_status_regularitzat)
                        binding.tvVoucherStatusDescription.text = itemView.context.getString(R.string.shopping_history_item_status_pendent_regularitzat_description)
                    }
                    else -> {
                        // An unlisted status empties both texts but leaves the badge background as
                        // it was.
                        binding.tvVoucherStatus.text = ""
                        binding.tvVoucherStatusDescription.text = ""
                    }
                }
            }

            // Only QR vouchers show the code image. Every other code type hides it.
            when (voucher.electronicCodeType) {
                VoucherCodeTypeBO.QR -> {
                    binding.qrCodeIcon.visibility = View.VISIBLE
                    // The QR code is a 120 dp square. If no bitmap is built, the background is
                    // cleared.
                    val bitmap = voucher.buildVoucherQrCode(
                        DimensionUtils.dpToPx(120f, itemView.context),
                        DimensionUtils.dpToPx(120f, itemView.context)
                    )
                    binding.qrCodeIcon.background = bitmap?.let {
                        BitmapDrawable(itemView.context.resources, it)
                    }
                }

                else -> {
                    binding.qrCodeIcon.visibility = View.GONE
                }
            }
            // The code text is empty when no code exists.
            binding.tvVoucherCode.text = voucher.electronicCode ?: ""

            // In selection mode the info icon is shown and only the header card opens the voucher.
            // Otherwise both the whole item and the header info area do. The listeners are reset
            // on each bind and capture the voucher being bound.
            binding.infoIcon.visibility = if (selectionMode) View.VISIBLE else View.GONE
            if (selectionMode) {
                binding.headerCard.setOnClickListener {
                    onVoucherClick.invoke(voucher)
                }
            } else {
                itemView.setOnClickListener {
                    onVoucherClick.invoke(voucher)
                }

                binding.layoutHeaderInfo.setOnClickListener {
                    onVoucherClick(voucher)
                }
            }
        }
    }

    /**
     * Holds one booking card, sized and wired up the same way as the voucher card.
     */
    inner class BookingViewHolder(itemBinding: WalletBookingListItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
        private val binding = itemBinding

        fun bind(booking: WalletBookingBO) {
            // Width and margin rules are the same as for vouchers, applied to contentLayout.
            if (deliverables.size > 1) {
                val layoutParams: ViewGroup.MarginLayoutParams
                val width = screenWidth * 0.75
                layoutParams = LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                when (adapterPosition) {
                    0 -> layoutParams.setMargins(16, 0, 0, 0)
                    deliverables.size -1 -> layoutParams.setMargins(0, 0, 16, 0)
                    else -> layoutParams.setMargins(0, 0, 0, 0)
                }

                binding.contentLayout.layoutParams = layoutParams
            } else {
                binding.contentLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            }

            // The title falls back from superProductName to the product's printName, and then to
            // an empty string.
            binding.bookingType.text = booking.superProductName ?: booking.product?.printName ?: ""
            binding.customImage.setCustomImage(booking)

            // The date and time come from departureDateTime when it is set, and from bookingDate
            // otherwise.
            if(booking.departureDateTime != null) {
                binding.bookingDate.text = booking.departureDateTime?.let { DateFormatter.formatDate(it) }
                binding.bookingTime.text = booking.departureDateTime?.let { DateFormatter.formatTime(it) }
            } else {
                binding.bookingDate.text = DateFormatter.formatDate(booking.bookingDate)
                binding.bookingTime.text = DateFormatter.formatTime(booking.bookingDate)
            }

            // When both departure and return times exist, the arrival layout replaces the normal
            // one and shows departure then return time. Otherwise the normal layout is shown.
            if (booking.departureDateTime != null && booking.returnDateTime != null) {
                binding.normalDateLayout.visibility = View.GONE
                binding.dateWithArrivalLayout.visibility = View.VISIBLE
                binding.bookingStartTime.text = booking.departureDateTime?.let { DateFormatter.formatTime(it) }
                binding.bookingArrivalTime.text = booking.returnDateTime?.let { DateFormatter.formatTime(it) }
            } else {
                binding.normalDateLayout.visibility = View.VISIBLE
                binding.dateWithArrivalLayout.visibility = View.GONE
            }

            binding.headerCard.applyBottomCornersBackground()
            binding.dividerCard.applyNotchedBackground()
            binding.mainCard.applyTopCornersBackground()

            // A booking always shows its code image as a 120 dp square. When no bitmap is built,
            // the background is cleared.
            binding.qrCodeIcon.visibility = View.VISIBLE
            val bitmap = booking.buildTicketBarcode(
                DimensionUtils.dpToPx(120f, itemView.context),
                DimensionUtils.dpToPx(120f, itemView.context)
            )
            binding.qrCodeIcon.background = bitmap?.let { BitmapDrawable(itemView.context.resources, it) }

            binding.bookingCode.text = booking.ticketCode

            // Clicks follow the same selection-mode split as vouchers, firing onBookingClick with
            // the booking being bound.
            binding.infoIcon.visibility = if (selectionMode) View.VISIBLE else View.GONE
            if (selectionMode) {
                binding.headerCard.setOnClickListener {
                    onBookingClick.invoke(booking)
                }
            } else {
                itemView.setOnClickListener {
                    onBookingClick.invoke(booking)
                }

                binding.headerInfoLayout.setOnClickListener {
                    onBookingClick(booking)
                }
            }
        }
    }
}

/**
 * Orders voucher items by ascending bookingDate. compareValues places items with a null date
 * before any dated item, and two nulls compare equal.
 */
private class VoucherItemDateComparator : Comparator<VoucherItemBO> {
    override fun compare(o1: VoucherItemBO, o2: VoucherItemBO): Int
            = compareValues(o1.bookingDate, o2.bookingDate)
}
