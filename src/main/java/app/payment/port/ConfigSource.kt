package app.payment.port

/** The app's configuration store. */
interface ConfigSource
