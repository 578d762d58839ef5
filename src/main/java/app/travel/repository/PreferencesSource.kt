package app.travel.repository

/** The traveller's stored preferences, as configModule registers them. */
interface PreferencesSource
