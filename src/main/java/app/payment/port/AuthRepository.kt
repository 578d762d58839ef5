package app.payment.port

/** Sign-in. */
interface AuthRepository
