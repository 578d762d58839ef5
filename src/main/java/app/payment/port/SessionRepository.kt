package app.payment.port

/** The session's server side (sign-in tokens, push registration). */
interface SessionRepository
