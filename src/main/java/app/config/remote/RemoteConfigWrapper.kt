package app.config.remote

import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import com.google.firebase.remoteconfig.get

/**
 * Wraps a [FirebaseRemoteConfig] instance for reading remote config values.
 *
 * @property [firebaseRemoteConfig] The Firebase Remote Config instance
 */
class RemoteConfigWrapper(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) {

    /**
     * Returns the last stored boolean with the specified key.
     *
     * @param [key] Name of setting used to obtain the currently stored value.
     */
    fun hasKey(key: String): Boolean {
        // Returns the stored boolean value, not whether the key exists; in Firebase a missing key
        // also reads as false.
        return firebaseRemoteConfig.getBoolean(key)
    }

    /**
     * Returns the value stored with the specified key as a string.
     *
     * @param [key] Name of setting used to obtain the currently stored value.
     */
    fun getStringValue(key: String): String {
        return firebaseRemoteConfig[key].asString()
    }

    /**
     * Returns the last stored long with the specified key.
     *
     * @param [key] Name of setting used to obtain the currently stored value.
     */
    fun getLongValue(key: String): Long {
        return firebaseRemoteConfig.getLong(key)
    }

    /**
     * Returns the last stored string with the specified key.
     *
     * @param [key] Name of setting used to obtain the currently stored value.
     */
    fun getRawString(key: String) : String {
        return firebaseRemoteConfig.getString(key)
    }

    /**
     * Parses the JSON string list stored with the specified key, or returns an empty list if no string is stored.
     *
     * @param [key] Name of setting used to obtain the currently stored value.
     */
    fun getStringList(key: String): List<String> {
        // An empty value returns an empty list rather than handing an empty string to Gson.
        return if (firebaseRemoteConfig.getString(key).isNotEmpty()) {
            // Input that is not a JSON string array is not caught here, so the parse error reaches
            // the caller.
            gson.fromJson(
                firebaseRemoteConfig[key].asString(),
                StringListTypeToken().type
            )
        } else {
            emptyList()
        }
    }

    /**
     * The subclass keeps List<String> as a generic type at runtime, so Gson gets the element type
     * instead of a raw List.
     */
    private class StringListTypeToken : TypeToken<List<String>>()
}
