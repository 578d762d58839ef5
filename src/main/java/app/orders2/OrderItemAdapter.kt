/*
 * Binds each ItemGroup of an order to a cart-style row. Each row gets the product image and texts,
 * a nested TicketLinesAdapter for its ticket lines, summed totals with an optional discount label,
 * and an expandable reservation section. RecyclerView calls onCreateViewHolder to inflate
 * ShoppingCartItemBinding, then onBindViewHolder, which passes the group to ItemViewHolder.bind.
 * The edit and delete icons hand the bound group back through OnItemActionListener. Rows are
 * recycled, so bind sets each optional view to visible or gone on every call instead of relying on
 * earlier state.
 */
package app.orders2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import app.util2.MoneyFormatter
import app.image.loadImageWithPlaceholder
import app.orders.ItemGroup
import app.orders.bookingText
import app.orders.hasArrivalDate
import app.sharing.setFallDownLayoutAnimation
import app.ui.binding.ShoppingCartItemBinding
import app.wallet.getBookingDateIso
import app.wallet.getBookingDateText
import app.wallet.getReturnDateText
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

/**
 * Adapter for displaying products of an individual order.
 */
class OrderItemAdapter(
    private val items: List<ItemGroup>,
    private val listener: OnItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the row's ItemGroup when its edit icon (onItemClicked) or delete icon
     * (onItemLongClicked) is tapped.
     */
    interface OnItemActionListener {
        fun onItemClicked(itemGroup: ItemGroup)
        fun onItemLongClicked(itemGroup: ItemGroup)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            ShoppingCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class ItemViewHolder(private val binding: ShoppingCartItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bind(item: ItemGroup) {
            val context = itemView.context
            // Load product image
            binding.ivProduct.loadImageWithPlaceholder(
                context = context,
                url = item.product?.imageUrl,
                centerCrop = true,
                placeholder = R.drawable.product_default,
                fallback = null
            )
            // Set product name and description
            binding.tvProductName.text = item.product?.productName
            binding.tvProductDescription.text = item.product?.productShortDescription
            // Set animation
            binding.rvProductOrder.setFallDownLayoutAnimation(itemView.context)
            // Handle nested RecyclerView for ticket lines
            binding.rvProductOrder.visibility = View.VISIBLE
            // Calculate totals for global discount
            var totalFinal = "0.0".toBigDecimal()
            var totalOriginal = "0.0".toBigDecimal()

            val ticketItems: List<TicketsOrderItemBO> = item.items

            // The nested list is filled only when every ticket line carries a product; an empty
            // list also passes and gives an adapter with no rows.
            val allProductsNotNull = ticketItems.all { it.product != null }
            // set items for internal adapter
            if (allProductsNotNull) {
                binding.rvProductOrder.adapter = TicketLinesAdapter(ticketItems)
            } else {
                // Clearing the adapter keeps a recycled row from still showing the lines of the
                // group it was bound to before.
                binding.rvProductOrder.adapter = null
            }
            ticketItems.forEach {
                totalFinal += it.finalAmount ?: BigDecimal.ZERO
                totalOriginal += it.productAmount ?: BigDecimal.ZERO
            }

            // Show global discount if applicable
            if (totalOriginal > totalFinal) {
                binding.tvOrderGlobalDiscount.visibility = View.VISIBLE
                binding.tvOrderGlobalDiscount.text = MoneyFormatter.formatDiscount(totalOriginal)
            } else {
                binding.tvOrderGlobalDiscount.visibility = View.GONE
            }

            // Set global total
            binding.tvOrderGlobalTotal.text =
                MoneyFormatter.formatTotal(totalFinal)

            // Set click listeners for edit and delete actions
            binding.ivEditAction.setOnClickListener {
                // The edit icon reports the group through onItemClicked and the delete icon
                // through onItemLongClicked.
                listener.onItemClicked(item)
            }
            binding.ivDeleteAction.setOnClickListener {
                listener.onItemLongClicked(item)
            }

            // Handle service product (e.g., reservation)
            if (item.getBookingDateIso() != null) {
                // A non-null ISO booking date marks a reservation; the day shows that ISO value
                // and the hour shows the booking date text followed by h.
                binding.tvExpandReservationInfo.visibility = View.VISIBLE
                binding.tvReservationDayValue.text = item.getBookingDateIso()
                binding.tvReservationHourValue.text = "${item.getBookingDateText()}  h"
                // The language label and its value are shown together, and only when bookingText
                // is non-empty.
                binding.tvReservationLanguage.visibility =
                    if (item.bookingText.length > 0) View.VISIBLE else View.GONE
                binding.tvReservationLanguageValue.visibility =
                    if (item.bookingText.length > 0) View.VISIBLE else View.GONE
                binding.tvReservationLanguageValue.text = item.bookingText
                // The arrival row appears only when the group has an arrival date, and it shows
                // the return date text.
                if (item.hasArrivalDate()) {
                    binding.tvReservationArrivalTimeValue.text = "${item.getReturnDateText()}  h"
                    binding.llReservationArrivalTime.visibility = View.VISIBLE
                } else
                    binding.llReservationArrivalTime.visibility = View.GONE

                binding.tvExpandReservationInfo.setOnClickListener {
                    // Tapping the header toggles the details between visible and gone and flips
                    // the arrow icon to match; any other visibility, such as INVISIBLE, matches
                    // neither branch, so the tap does nothing.
                    when (binding.layoutReservationInfo.visibility) {
                        View.VISIBLE -> {
                            binding.layoutReservationInfo.visibility = View.GONE
                            binding.tvExpandReservationInfo.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_down_blue,
                                0
                            )
                        }

                        View.GONE -> {
                            binding.layoutReservationInfo.visibility = View.VISIBLE
                            binding.tvExpandReservationInfo.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_up_blue,
                                0
                            )
                        }
                    }
                }
            } else {
                // Groups without a reservation hide both the header and the details, so a recycled
                // row does not keep a previous group's reservation section.
                binding.tvExpandReservationInfo.visibility = View.GONE
                binding.layoutReservationInfo.visibility = View.GONE
            }
        }
    }
}
