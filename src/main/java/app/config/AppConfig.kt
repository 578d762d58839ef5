/*
 * Declares AppConfig as an AppConfigSource with an empty companion object.
 */
package app.config

class AppConfig : AppConfigSource {
    companion object
}
