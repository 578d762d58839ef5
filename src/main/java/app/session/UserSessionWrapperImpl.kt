package app.session

import app.ecommerce.JotmbeApiImpl
import app.payment.port.UserSessionWrapper
import session.store.SessionStore

/** The signed-in user's session data, from the user API and the session store. */
class UserSessionWrapperImpl(
    private val userApiImpl: JotmbeApiImpl,
    private val sessionStore: SessionStore
) : UserSessionWrapper
