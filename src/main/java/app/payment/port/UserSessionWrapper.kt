package app.payment.port

/** The signed-in user's session data. */
interface UserSessionWrapper
