package app.orders

import java.io.Serializable

/**
 * The customer's contact data sent with an order: the address the tickets go to.
 */
data class CustomerInformationBO(val information: String) : Serializable
