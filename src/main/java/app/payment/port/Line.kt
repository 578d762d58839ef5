package app.payment.port

/** Subscriptions to stops, as TransitRepositories holds them. */
interface Line
