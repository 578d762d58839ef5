package app.payment.port

/** The NTIU service's settings. */
interface NtiuSource
