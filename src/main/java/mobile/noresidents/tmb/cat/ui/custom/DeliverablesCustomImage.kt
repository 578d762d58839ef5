/*
 * Shows a booking's ticket position as a text row inflated from DeliverablesCustomImageBinding
 * into this LinearLayout; the constructor only inflates, so the texts stay empty until a caller
 * passes a WalletBookingBO to setCustomImage.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.DeliverablesCustomImageBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.WalletBookingBO

class DeliverablesCustomImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: DeliverablesCustomImageBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = DeliverablesCustomImageBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Builds the label from ticketNum, the generic_of string and bookingSize, joined by single
     * spaces; for ticketNum 2 and bookingSize 5 it reads "2 <generic_of> 5".
     */
    fun setCustomImage(booking: WalletBookingBO) {
        binding.tvDeliverable.text =
            booking.ticketNum.toString() + " " + context.getString(R.string.generic_of) + " " + booking.bookingSize.toString()
        binding.tvTicketNum.text = booking.bookingSize.toString()
    }
}
