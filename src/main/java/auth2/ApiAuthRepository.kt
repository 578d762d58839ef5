/*
 * Implements AuthRepository, privately holding a JotmbeApiImpl client and a SessionStore.
 */
package auth2

import app.ecommerce.JotmbeApiImpl
import app.payment.port.AuthRepository
import session.store.SessionStore

class ApiAuthRepository(
    private val jotmbeApi: JotmbeApiImpl,
    private val sessionRepository: SessionStore
) : AuthRepository
