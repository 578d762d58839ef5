package app.settings

/** The app-wide settings holder that Koin hands out; AppSettingsHolder implements it. */
interface AppSettings
