/*
 * Stand-in for the hosted-payment-page (HPP) card-payment library, which no registry serves: the
 * listener that the payment page's fragment reports to (the activity that hosts it).
 */
package presenters

import hpp.NetworkError

interface BusLine<T> {
    /** The payment page is open and waits for the card. */
    fun onStarted()

    /** The payment server's verdict on the payment. */
    fun onResult(event: T?)

    /** The page could not be had, or the payment could not be sent or checked. */
    fun onError(event: NetworkError)
}
