/*
 * Lists PaymentVO entries, with the row type chosen by paymentMethod. CARD gives a card row, BIZUM
 * and GOOGLE_PAY give an option row on the same card layout, and NONE gives a header with the card
 * name. Selection is kept in each item's selected flag. Checking a radio button sets the flags
 * through setSelectedPosition, rebinds the whole list and sends the token and method to
 * PaymentCardListener. The save-card checkbox writes the item's saveCard and reports the change.
 */
package app.orders.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment4.displayText
import app.payment4.isOtherMethod
import app.transport2.CardIconMapper
import app.ui.binding.OrdersPaymentCardItemBinding
import app.ui.binding.OrdersPaymentHeaderItemBinding
import app.view.makeGone
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import mobile.noresidents.tmb.cat.models.payment.PaymentVO

class PaymentMethodsAdapter(
    private val creditCards: List<PaymentVO>,
    private val listener: PaymentCardListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return creditCards.size
    }

    override fun getItemViewType(position: Int): Int {

        // The when is used as a value with no else, so it must cover every PaymentMethodBO case to
        // compile.
        return when (creditCards[position].paymentMethod) {
            PaymentMethodBO.CARD -> CARD
            PaymentMethodBO.BIZUM -> PAYMENT_OPTION
            PaymentMethodBO.GOOGLE_PAY-> PAYMENT_OPTION
            PaymentMethodBO.NONE -> CARD_NAME
        }

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder.itemViewType, which always matches the holder class that
        // onCreateViewHolder built for that type.
        when(holder.itemViewType) {
            CARD -> (holder as CardViewHolder).bind(creditCards[position])
            PAYMENT_OPTION ->  (holder as PaymentOptionViewHolder).bind(creditCards[position])
            CARD_NAME -> (holder as CardNameViewHolder).bind(creditCards[position])
        }
    }

    /**
     * Sets selected only where the item's index equals position, so position 2 of four items gives
     * false, false, true, false. A NO_POSITION value (-1) matches no index and clears every
     * selection.
     */
    private fun setSelectedPosition(position: Int){
        creditCards.forEach { it.selected = (position == creditCards.indexOf(it)) }
        notifyDataSetChanged()
    }

    /**
     * CARD and PAYMENT_OPTION share the card item layout, and any other type gets the header
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            CARD -> {
                val itemBinding = OrdersPaymentCardItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CardViewHolder(itemBinding)
            }
            PAYMENT_OPTION -> {
                val itemBinding = OrdersPaymentCardItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PaymentOptionViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = OrdersPaymentHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CardNameViewHolder(itemBinding)
            }
        }
    }
    inner class CardNameViewHolder(private val itemBinding: OrdersPaymentHeaderItemBinding): RecyclerView.ViewHolder(itemBinding.root){
        fun bind(creditCard: PaymentVO){
            itemBinding.headerText.text = creditCard.creditCard?.name

        }
    }
    inner class CardViewHolder(private val itemBinding: OrdersPaymentCardItemBinding):
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(creditCard: PaymentVO) {
            // The listener is detached before isChecked is restored, so rebinding does not fire a
            // selection that would notify the whole list again.
            itemBinding.cardRadioButton.setOnCheckedChangeListener(null)
            itemBinding.cardRadioButton.isChecked = creditCard.selected
            itemBinding.topDivider.visibility = if (creditCard.showTopDivider) View.VISIBLE else View.GONE
            itemBinding.bottomDivider.visibility = if (creditCard.showBottomDivider) View.VISIBLE else View.GONE

            // A tap anywhere on the row checks the radio button, which routes the selection
            // through the checked listener below.
            itemView.setOnClickListener {
                itemBinding.cardRadioButton.isChecked = true
            }

            itemBinding.cardRadioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The full rebind triggered here recomputes divider and cbSaveCard visibility
                    // in every row from the new selected flags. A missing creditCard sends an
                    // empty token.
                    setSelectedPosition(adapterPosition)
                    listener.selectCard(creditCard.creditCard?.tokenizedCardReference ?: "", creditCard.paymentMethod)
                }
            }

            // Uses the isChecked value just restored from selected, so the divider and save
            // checkbox appear only on the selected row when isOtherMethod is true.
            itemBinding.divider.visibility = if (
                creditCard.isOtherMethod()
                && itemBinding.cardRadioButton.isChecked
            ) View.VISIBLE else View.GONE

            itemBinding.cbSaveCard.visibility = if (
                !creditCard.isOtherMethod()
                || !itemBinding.cardRadioButton.isChecked
            ) View.GONE else View.VISIBLE


            // Shows the mapped card icon only when creditCard is present; otherwise the image is
            // hidden.
            creditCard.creditCard?.let {
                itemBinding.cardImage.setImageResource(CardIconMapper.iconFor(it))
                itemBinding.cardImage.visibility = View.VISIBLE
            } ?: run {
                itemBinding.cardImage.visibility = View.GONE
            }

            itemBinding.cardNumber.text = creditCard.displayText(itemView.context)
            // Uses the same detach, restore and reattach order as the radio button, so restoring
            // saveCard does not report a change.
            itemBinding.cbSaveCard.setOnCheckedChangeListener(null)
            itemBinding.cbSaveCard.isChecked = creditCard.saveCard
            itemBinding.cbSaveCard.setOnCheckedChangeListener { compoundButton, isChecked ->
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                creditCards[pos].saveCard = isChecked
                listener.onSaveCardChanged(isChecked)
            }
        }
    }
    inner class PaymentOptionViewHolder( private  val itemBinding: OrdersPaymentCardItemBinding):
        RecyclerView.ViewHolder(itemBinding.root){
        fun bind(creditCard: PaymentVO) {
            itemBinding.cardRadioButton.setOnCheckedChangeListener(null)
            itemBinding.cardRadioButton.isChecked = creditCard.selected
            itemBinding.topDivider.visibility = if (creditCard.showTopDivider) View.VISIBLE else View.GONE
            itemBinding.bottomDivider.visibility = if (!creditCard.showBottomDivider) View.GONE else View.VISIBLE
            // Option rows never show the divider or the save-card checkbox.
            itemBinding.divider.makeGone()
            itemBinding.cbSaveCard.makeGone()
            itemView.setOnClickListener {
                itemBinding.cardRadioButton.isChecked = true
            }
            itemBinding.cardRadioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setSelectedPosition(adapterPosition)
                    listener.selectCard(creditCard.creditCard?.tokenizedCardReference ?: "", creditCard.paymentMethod)
                }
            }

            // Every method other than BIZUM gets the Google Pay label, while the image below falls
            // back to a generic card icon.
            itemBinding.cardNumber.text = when(creditCard.paymentMethod){
                PaymentMethodBO.BIZUM-> itemView.context.getString(R.string.tickets_payment_bizum_card)
                else -> itemView.context.getString(R.string.tmobilitat_google_pay)
            }

            itemBinding.cardImage.setImageResource(when(creditCard.paymentMethod) {
                PaymentMethodBO.BIZUM -> R.drawable.card_bizum
                PaymentMethodBO.GOOGLE_PAY -> R.drawable.card_google_pay
                else -> R.drawable.ic_credit_card
            })
        }
    }

    companion object {
        const val SPACING_PX = 8
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val CARD = 0
        private const val PAYMENT_OPTION = 1
        private const val CARD_NAME = 2
    }

}
