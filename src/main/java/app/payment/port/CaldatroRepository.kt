package app.payment.port

/** The voucher server's API. */
interface CaldatroRepository
