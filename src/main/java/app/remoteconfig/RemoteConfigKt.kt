/*
 * Builds the Firebase Remote Config instance, sets its minimum fetch interval from a resource
 * constant and loads in-app defaults from an XML resource.
 */
package app.remoteconfig

import app.res.Res
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.holabarcelona.R

fun createRemoteConfig(): FirebaseRemoteConfig {
    val remoteConfig = Firebase.remoteConfig

    // Both settings calls are asynchronous and not awaited, so the instance is returned before
    // they finish.
    remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
        minimumFetchIntervalInSeconds = Res.REFRESH_TIME_FIREBASE_REMOTE_CONFIG.toLong()
    })

    remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
    return remoteConfig
}
