/*
 * Implements TransitStatusRepository with no members of its own and holds a TransitApiImpl.
 */
package app.bus

import app.ecommerce.TransitApiImpl
import app.payment.port.TransitStatusRepository

class TransitStatusRepositoryImpl(
    private val transitApi: TransitApiImpl
) : TransitStatusRepository
