package app.gallevia

/** Transit information, as configModule registers it. */
interface TransitInfoUseCaseApi
