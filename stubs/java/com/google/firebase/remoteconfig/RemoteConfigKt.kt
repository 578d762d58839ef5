// Stand-in for the Kotlin extensions of Firebase Remote Config (see FirebaseRemoteConfig.kt).
@file:JvmName("RemoteConfigKt")

package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
