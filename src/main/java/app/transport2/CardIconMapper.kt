/*
 * Picks the drawable that shows a saved card's brand.
 */
package app.transport2

import androidx.annotation.DrawableRes
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.customer.CreditCardBO

/** The brand icon of a saved card, from its brand name or else from its number's first digits. */
object CardIconMapper {
    @DrawableRes
    fun iconFor(card: CreditCardBO): Int {
        // Uppercasing makes the brand match case-insensitive, so "Visa" and "visa" both match.
        val brand = card.bankBrandName.uppercase()
        // An empty card number falls back to the masked PAN, which still starts with the real
        // first digits.
        val number = card.cardNumber.ifEmpty { card.obfuscatedPAN }
        // The first matching branch wins. For example, brand "AMEX" with number "4..." gets the
        // Visa icon, and an empty brand with PAN "36..." gets Diners.
        return when {
            "VISA" in brand || number.startsWith("4") -> R.drawable.tpvv_card_visa
            "MASTER" in brand || number.startsWith("5") -> R.drawable.tpvv_card_mastercard
            "AMEX" in brand || "AMERICAN" in brand || number.startsWith("34") || number.startsWith("37") -> R.drawable.tpvv_card_amex
            "DINERS" in brand || number.startsWith("36") -> R.drawable.tpvv_card_diners
            "DISCOVER" in brand || number.startsWith("6") -> R.drawable.tpvv_card_discover
            "JCB" in brand || number.startsWith("35") -> R.drawable.tpvv_card_jcb
            else -> R.drawable.tpvv_card_generic
        }
    }
}
