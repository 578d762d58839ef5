/*
 * Implements SessionRepository with no members of its own and holds a JotmbeApiImpl.
 */
package app.bus

import app.ecommerce.JotmbeApiImpl
import app.payment.port.SessionRepository

class SessionRepositoryImpl(
    private val jotmbeApi: JotmbeApiImpl
) : SessionRepository
