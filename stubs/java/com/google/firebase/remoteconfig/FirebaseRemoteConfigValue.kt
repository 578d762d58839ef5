// Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig.kt): a missing key
// reads as "", false and 0, as in the real SDK.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun asString(): String = value ?: ""

    fun asBoolean(): Boolean = value?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L

    fun asDouble(): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}
