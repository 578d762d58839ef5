package app.payment.port

/** Extra content of the app. */
interface ExtraRepository
