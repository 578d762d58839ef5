/*
 * Gets the user's position for activities and fragments through the fused location provider.
 * getUserLocation and getFragmentUserLocation first check Play services. Then they either request
 * permission or read the last known location. When that location is null, deliverLocation falls
 * back to continuous updates, which pass every fix to the same listener until the owner reaches
 * ON_DESTROY. A Play services error shows a dialog, and dismissing it shows a plain message.
 */
package app.location

import android.app.Activity
import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.sharing.hasLocationPermission
import app.sharing.requestLocationPermission
import app.sharing.showSimpleMessage
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment.LocationListener

fun Activity.requestLocationUpdates(locationListener: LocationListener) {
    val request = LocationRequest.create()

    // Updates are wanted every 60 s, and they never arrive more often than every 5 s, even if
    // other requests speed the provider up.
    request.setInterval(60000)
    request.setFastestInterval(5 * 1000)
    request.setPriority(100)

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // One result can carry several locations. Each non-null one reaches the listener in
            // order.
            for (location in result.locations) {
                if (location != null) {
                    locationListener.onLocationReceived(location)
                }
            }
        }
    }

    // Without permission nothing is requested, no permission prompt appears and the listener is
    // never called.
    if (hasLocationPermission()) {
        val client = LocationServices.getFusedLocationProviderClient(this)
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        // The updates end when the screen is destroyed.
        (this as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) client.removeLocationUpdates(locationCallback)
        })
    }
}

fun Fragment.requestFragmentLocationUpdates(locationListener: LocationListener) {
    val request = LocationRequest.create()

    request.setInterval(60000)
    request.setFastestInterval(5 * 1000)
    request.setPriority(100)

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            for (location in result.locations) {
                if (location != null) {
                    locationListener.onLocationReceived(location)
                }
            }
        }
    }

    if (hasLocationPermission()) {
        val client = LocationServices.getFusedLocationProviderClient(requireActivity())
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        // This is the fragment's own lifecycle, so updates stop when the fragment is destroyed
        // even if its activity lives on.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) client.removeLocationUpdates(locationCallback)
        })
    }
}

fun Activity.getUserLocation(requestIfNecessary: Boolean, locationListener: LocationListener) {
    val client = LocationServices.getFusedLocationProviderClient(this)

    // When Play services is unavailable, the listener is never called and no permission is
    // requested.
    if (!isGooglePlayServicesAvailable()) return

    if (hasLocationPermission()) {
        // lastLocation can succeed with a null location; deliverLocation turns that into a request
        // for updates.
        client.lastLocation.addOnSuccessListener { location: Location? -> location.deliverLocation(this, locationListener) }
    } else if (requestIfNecessary) {
        requestLocationPermission()
    }
}

/**
 * The extension above compiles to a static getUserLocation(Activity, boolean, LocationListener).
 * This plain overload has the same JVM signature, so it needs a different JVM name to compile.
 */
@JvmName("getUserLocationOf")
fun getUserLocation(activity: Activity, requestIfNecessary: Boolean, locationListener: LocationListener) =
    activity.getUserLocation(requestIfNecessary, locationListener)

/**
 * This is the same flow as the activity version, but the client uses the host activity and the
 * fallback updates are tied to the fragment's lifecycle.
 */
fun Fragment.getFragmentUserLocation(requestIfNecessary: Boolean, locationListener: LocationListener) {
    val client = LocationServices.getFusedLocationProviderClient(requireActivity())

    if (!requireActivity().isGooglePlayServicesAvailable()) return

    if (hasLocationPermission()) {
        // A fragment left before the answer came gets nothing.
        client.lastLocation.addOnSuccessListener { location: Location? -> if (isAdded) location.deliverLocation(this, locationListener) }
    } else if (requestIfNecessary) {
        requestLocationPermission()
    }
}

// Without a last known location, fall back to requesting location updates
private fun Location?.deliverLocation(activity: Activity, locationListener: LocationListener) {
    if (this == null) {
        activity.requestLocationUpdates(locationListener)
    } else {
        locationListener.onLocationReceived(this)
    }
}

/**
 * The fragment fallback registers updates that end with the fragment rather than with its
 * activity.
 */
private fun Location?.deliverLocation(fragment: Fragment, locationListener: LocationListener) {
    if (this == null) {
        fragment.requestFragmentLocationUpdates(locationListener)
    } else {
        locationListener.onLocationReceived(this)
    }
}

/**
 * Returns true only for ConnectionResult.SUCCESS. Every other status returns false, whether or not
 * a dialog is shown.
 */
private fun Activity.isGooglePlayServicesAvailable(): Boolean {
    val googleApi = GoogleApiAvailability.getInstance()
    val status = googleApi.isGooglePlayServicesAvailable(this)

    if (status != ConnectionResult.SUCCESS) {
        if (googleApi.isUserResolvableError(status)) {
            // A dialog appears only if the error is user-resolvable and getErrorDialog returns one. It is asynchronous,
            // so this call still returns false.
            googleApi.getErrorDialog(this, status, 501)
                ?.apply {
                    // A non-cancelable dialog can't be dismissed with back or an outside tap, so
                    // the user must use its button.
                    setCancelable(false)
                    // Inside apply, this is the dialog, so the qualified this passes the activity.
                    // The listener runs on every dismissal.
                    setOnDismissListener { onPlayServicesDialogDismissed(this@isGooglePlayServicesAvailable, it) }
                    show()
                }
        }

        return false
    }

    return true
}

private fun onPlayServicesDialogDismissed(activity: Activity, dialogInterface: DialogInterface) {
    showPlayServicesError(activity)
}

/**
 * The message text comes from a string resource and is shown through showSimpleMessage.
 */
private fun showPlayServicesError(activity: Activity) {
    val message = activity.getString(R.string.stores_google_play_services_error_dialog_message)

    activity.showSimpleMessage(message)
}
