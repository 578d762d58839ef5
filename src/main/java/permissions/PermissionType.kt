package permissions

/** The permissions that the settings list shows, each with its own request. */
enum class PermissionType {
    LOCATION,
    READ_WRITE,
    NOTIFICATIONS,
    CAMERA
}
