package app.payment.port

/** Transit search. */
interface TransitApiSourceContract
