/*
 * Stand-in for the hosted-payment-page (HPP) card-payment library, which no registry serves: the
 * failure that the payment page hands to its listener.
 */
package hpp

class NetworkError(val message: String?, val cause: Throwable? = null)
