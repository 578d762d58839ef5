package app.res

/** Fixed values of the app's set-up. */
object Res {
    /** Seconds between two fetches of remote config from the server. */
    const val REFRESH_TIME_FIREBASE_REMOTE_CONFIG = 3600
}
