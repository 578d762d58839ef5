/*
 * RecyclerView adapter that renders a fixed list of saved credit cards, one inflated row per card.
 * It forwards taps on a row's delete icon to a CardActionListener. onCreateViewHolder inflates the
 * row binding, and onBindViewHolder fills it with the card's brand icon, the last four PAN digits,
 * the upper-cased holder name and the formatted expiry. The list is held as given, so the adapter
 * reflects changes only if a new instance is created or it is notified.
 */
package app.payment3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.customer.util.formatExpirationDate
import app.transport2.CardIconMapper
import app.ui.binding.UserProfilePaymentItemBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import java.util.Locale

class CreditCardsAdapter(
  private val creditCards: List<CreditCardBO>,
  private val listener: CardActionListener,
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = creditCards.size

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int,
  ) {
    val creditCard = creditCards[position]
    (holder as CreditCardViewHolder).bind(creditCard)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder {
    val binding =
      UserProfilePaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CreditCardViewHolder(binding)
  }

  inner class CreditCardViewHolder(private val itemBinding: UserProfilePaymentItemBinding) :
    ViewHolder(itemBinding.root) {
    fun bind(creditCard: CreditCardBO) {
      itemBinding.ivCard.setImageResource(
        CardIconMapper.iconFor(creditCard),
      )
      // Drop the mask characters and keep only the last four digits
      val displayedPAN = creditCard.obfuscatedPAN.replace("x", "")
      val len = displayedPAN.length
      // Worked example: "xxxxxxxxxxxx1234" strips to "1234", so len is 4, sca is 0 and the result
      // is "1234"; a stripped string shorter than four characters is clamped to start 0 and shown
      // whole.
      val sca = Math.max(0, len - 4)
      val lastfourdigits = displayedPAN.substring(sca)

      itemBinding.tvCardDescription.text = "${itemBinding.root.context.getString(R.string.user_profile_payment_card_number_label)} $lastfourdigits"
      // Upper-casing follows the device's default locale, so letter mapping can differ between
      // locales.
      itemBinding.tvCardOwner.text = creditCard.name.uppercase(Locale.getDefault())
      itemBinding.tvExpiredDate.text = String.format(
        itemBinding.root.context.getString(R.string.user_profile_payment_card_expiry_date)
          + " " +
          creditCard.formatExpirationDate()
      )
      // The click listener is replaced on every bind, so a recycled row always reports the card it
      // currently shows.
      itemBinding.ivDelete.setOnClickListener { onDeleteClick(creditCard) }
    }

    private fun onDeleteClick(creditCard: CreditCardBO) {
      listener.onDelete(creditCard)
    }
  }

  interface CardActionListener {
    fun onDelete(creditCard: CreditCardBO)
  }
}
