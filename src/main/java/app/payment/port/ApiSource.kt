package app.payment.port

/** The TM API. */
interface ApiSource
