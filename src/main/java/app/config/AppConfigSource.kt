package app.config

/** The app's built-in settings. */
interface AppConfigSource
