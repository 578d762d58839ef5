/*
 * Checks and changes the app's notification setting. It can report whether notifications are
 * enabled, open the system notification settings page in a form suited to the running API level,
 * and show a confirm dialog whose two buttons lead to the runtime permission request on API 33+ or
 * to the settings page on older versions.
 */
package app.sharing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.holabarcelona.R

fun Activity.isNotificationEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

fun Activity.openNotificationSettings() {
    // API 26+ has a per-app notification settings screen. Older versions fall back to the app's
    // general details screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    } else {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

fun Activity.showNotificationPermissionDialog() {
    val myContext = this
    myContext.showConfirmDialog(
        myContext.getString(R.string.settings_notifications_enable_disable_dialog_title),
        myContext.getString(R.string.settings_notifications_enable_disable_dialog_desc),
        R.string.settings_notifications_enable,
        {
            // The enable button acts only on API 33+, where POST_NOTIFICATIONS is a runtime
            // permission. On older versions it only dismisses.
            if (Build.VERSION.SDK_INT >= 33) {
                // Acorde de permisos de notificació av Android 13 en endavant
                myContext.ensureNotificationPermission()
            }
        },
        R.string.settings_notifications_disable,
        {
            // The disable button opens settings only below API 33. On API 33+ it does nothing
            // beyond dismissing.
            if (Build.VERSION.SDK_INT < 33) {
                // Acorde de permisos de notificació previ a Android 13
                myContext.openNotificationSettings()
            }
        },
        null,
        false)
}
