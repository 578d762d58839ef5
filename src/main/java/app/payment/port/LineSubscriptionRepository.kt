package app.payment.port

/** Subscriptions to lines, as TransitRepositories holds them. */
interface LineSubscriptionRepository
