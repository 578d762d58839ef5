package app.transit.subscription

/** The transit repositories held together, as configModule registers them. */
interface TransitRepositoryProvider
