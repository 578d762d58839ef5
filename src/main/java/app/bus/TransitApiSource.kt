/*
 * Implements TransitApiSourceContract with no members of its own, holding a TransitApiImpl.
 */
package app.bus

import app.ecommerce.TransitApiImpl
import app.payment.port.TransitApiSourceContract

class TransitApiSource(private val transitApi: TransitApiImpl) : TransitApiSourceContract
