package app.session

import app.ecommerce.JotmbeApiImpl
import app.payment.port.UserSessionProvider
import session.store.SessionStore

/** The signed-in user's session, from the user API and the session store. */
class UserSessionProviderImpl(
    private val userApiImpl: JotmbeApiImpl,
    private val sessionStore: SessionStore
) : UserSessionProvider
