package app.gallevia

/** Bike transit, as configModule registers it. */
interface TransitBikeUseCaseApi
