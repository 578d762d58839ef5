/*
 * Runtime permission helpers for camera, location, notifications and storage. The "WithRationale"
 * functions re-request a permission when the system says a rationale should be shown, and
 * otherwise send the user to a settings screen. The "has" checks read the current grant, and the
 * "request" functions start the system prompt with a fixed request code. The "ensure" functions
 * combine a check with a request. Results of each request arrive later in the caller's
 * onRequestPermissionsResult under these codes.
 */
package app.sharing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.holabarcelona.R

fun Activity.requestCameraWithRationale() {
    // shouldShowRequestPermissionRationale returns false both before the first request and after a
    // permanent denial, so either case opens app settings instead of prompting.
    if (ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.CAMERA
        )
    ) {
        this.requestCameraPermission()
    } else {
        this.openAppSettings()
    }
}

fun Activity.requestLocationWithRationale() {
    if (ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    ) {
        this.requestLocationPermission()
    } else {
        this.openAppSettings()
    }
}

fun Activity.requestNotificationWithRationale() {
    if (ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )
    ) {
        this.requestNotificationPermission()
    } else {
        // Notifications fall back to the notification settings page rather than the app details
        // page used by the other permissions.
        this.openNotificationSettings()
    }
}

fun Activity.requestStorageWithRationale() {
    if (ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    ) {
        this.requestStoragePermission()
    } else {
        this.openAppSettings()
    }
}


fun Activity.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Location counts as granted when either the fine or the coarse permission is held.
 */
fun Activity.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

/**
 * The Fragment variant checks against the application context and throws if the fragment is not
 * attached.
 */
fun Fragment.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        requireContext().applicationContext!!,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(
                requireContext().applicationContext!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

fun Activity.hasNotificationPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

fun Activity.hasStoragePermission(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Request code 1003 is shared with requestStoragePermission, so camera and storage results cannot
 * be told apart by code alone; the permissions array in the result has to be inspected.
 */
fun Activity.requestCameraPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CAMERA),
        1003,
    )
}

fun Activity.requestLocationPermission() {
    ActivityCompat.requestPermissions(
        this, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), 1001
    )
}

/**
 * Fragment.requestPermissions delivers the result to the fragment's own
 * onRequestPermissionsResult, with code 1001 as for the Activity version.
 */
fun Fragment.requestLocationPermission() {
    this.requestPermissions(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), 1001
    )
}

fun Activity.requestNotificationPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
        1004
    )
}

fun Activity.requestStoragePermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        1003,
    )
}

/**
 * Returns true only when the permission is already held. Otherwise it starts the prompt with code
 * 1004 and returns false at once, before the user answers.
 */
fun Activity.ensureNotificationPermission(): Boolean {
    if (this.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
        == PackageManager.PERMISSION_GRANTED
    ) {
        // Permission granted, proceed with your app's notification-related actions.
        return true
    } else {

        // We don't have permissions, so we need to request them.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            1004
        )
        return false
    }
}

/**
 * The request made here uses code 1002, unlike requestStoragePermission, which uses 1003 for the
 * same permission.
 */
fun Activity.ensureStoragePermission(): Boolean {
    if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED
    ) {
        // Permission granted, proceed with your app's storage-related actions.
        return true
    } else {

        // We don't have permissions, so we need to request them.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1002
        )
        return false
    }
}

/**
 * Opens this app's system details page, where the user can grant permissions by hand.
 */
fun Activity.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data =
        Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

/**
 * The confirm button finishes the activity only when finishOnConfirm is true. The settings button
 * opens the app details page and always finishes the activity.
 */
fun Activity.showLocationDeniedDialog(finishOnConfirm: Boolean) {
    val myContext = this
    myContext.showConfirmDialog(
        myContext.getString(R.string.location_permission_rejected_alert_title),
        myContext.getString(R.string.location_permission_rejected_alert_description),
        R.string.actions_understood,
        {
            if (finishOnConfirm) {
                myContext.finish()
            }
        },
        R.string.location_permission_rejected_alert_button,
        {
            // Go to app settings.
            // Intent of Settings APP
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            myContext.startActivity(intent)
            myContext.finish()
        }, null, false
    )
}
