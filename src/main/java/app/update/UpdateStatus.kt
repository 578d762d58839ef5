/*
 * Enumerates three update states with no attached data or behaviour.
 */
package app.update

enum class UpdateStatus {
    FORCED_UPDATE, FLEXIBLE_UPDATE, VERSION_OK
}
