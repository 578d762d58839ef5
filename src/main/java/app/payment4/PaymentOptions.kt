/*
 * Builds the PaymentVO rows of a payment-method picker: header rows, saved cards, a generic card
 * entry and Bizum. Header rows carry a placeholder card and type NONE. The generic card entry and
 * Bizum carry no creditCard, which is the property isOtherMethod and displayText test.
 * buildPaymentOptions lays the rows out as cards header, cards, generic card, other-methods
 * header, Bizum.
 */
package app.payment4

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import mobile.noresidents.tmb.cat.models.payment.PaymentVO

/**
 * True for the generic card entry and for Bizum; false for saved cards and for header rows,
 * because headers hold a placeholder card.
 */
fun PaymentVO.isOtherMethod(): Boolean =
	creditCard == null

fun bizumPayment(): PaymentVO =
	PaymentVO(
		creditCard = null,
		selected = true,
		saveCard = false,
		paymentMethod = PaymentMethodBO.BIZUM,
	)

/**
 * A header row is a placeholder card whose name holds the header text. Type NONE marks it as
 * non-selectable.
 */
fun headerPayment(headerText: String): PaymentVO =
	PaymentVO(
		creditCard = CreditCardBO(
			code = "",
			name = headerText,
			bankBrandName = "",
			cardNumber = "",
			tokenizedCardReference = "",
			obfuscatedPAN = "",
			mExpirationDate = "",
			token = "",
		),
		selected = false,
		saveCard = false,
		paymentMethod = PaymentMethodBO.NONE,
	)

fun cardPayment(): PaymentVO =
	PaymentVO(
		creditCard = null,
		selected = false,
		saveCard = false,
		paymentMethod = PaymentMethodBO.CARD,
	)

/**
 * Holds no headers: the generic card entry comes first, then Bizum, which is created already
 * selected.
 */
fun defaultPayments(): List<PaymentVO> =
	listOf(cardPayment(), bizumPayment())

/**
 * Both the generic card entry and Bizum have no creditCard, so both get the "use another card"
 * text.
 */
fun PaymentVO.displayText(context: Context): String {
	val creditCard = creditCard
	return if (creditCard == null) {
		context.getString(R.string.tickets_payment_use_another_card_text)
	} else {
		"${context.getString(R.string.tickets_payment_card_item_card_text)}: ${creditCard.obfuscatedPAN}"
	}
}

fun List<CreditCardBO>.buildPaymentOptions(context: Context): List<PaymentVO> {
	val cardsHeaderPayment = headerPayment(context.getString(R.string.tickets_payment_cards_header))
	val otherMethodsHeaderPayment = headerPayment(context.getString(R.string.tickets_payment_othermethod_header))

	return if (isEmpty()) {
		listOf(
			cardsHeaderPayment,
			cardPayment(),
			otherMethodsHeaderPayment,
			bizumPayment(),
		).apply {
			// Index 1 of the list just built is the generic card entry, so that entry becomes
			// selected when there are no saved cards.
			getOrNull(1)?.selected = true
		}
	} else {
		val cards = map {
			PaymentVO(
				creditCard = it,
				selected = false,
				saveCard = false,
				paymentMethod = PaymentMethodBO.CARD,
			)
		}.toMutableList()
		if (cards.isNotEmpty()) {
			// Example: two saved cards give [cards header, card1 (selected, top divider), card2,
			// generic card, other-methods header, Bizum].
			cards[0].selected = true
			cards[0].showTopDivider = true
			cards.add(cardPayment())
		}
		listOf(cardsHeaderPayment) + cards + listOf(otherMethodsHeaderPayment, bizumPayment())
	}
}
