package app.payment.port

/** Where the session is kept. */
interface SessionStorePort
