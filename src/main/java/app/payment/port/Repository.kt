package app.payment.port

/** The store behind PreferencesStore. */
interface Repository
