package app.payment

/**
 * How an order is paid: by card, Google Pay or Bizum.
 */
enum class CardBrand {
    CARD, GOOGLE_PAY, BIZUM
}
