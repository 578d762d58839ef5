package mobile.noresidents.tmb.cat.ui.settings.permissions

import androidx.annotation.Keep
import permissions.PermissionType

/**
 * BO que representa una opcion del menu de settings.
 */
@Keep
data class SettingsPermissionBO(
    val type: PermissionType,
    val title: String,
    val description: String,
    var granted: Boolean
)
