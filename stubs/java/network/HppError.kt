/*
 * Stand-in for the hosted-payment-page (HPP) card-payment library, which no registry serves: a
 * failed call to the payment server, with the URL it was made to.
 */
package network

class HppError(val message: String?, val cause: Throwable?, val url: String? = null)
