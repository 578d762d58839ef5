package app.config

class AppConfig : Config {
    /**
     * The empty companion lets extensions be declared on AppConfig.Companion.
     */
    companion object
}
