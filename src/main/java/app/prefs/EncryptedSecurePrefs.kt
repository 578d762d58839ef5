/*
 * Stores key-value settings in an Android EncryptedSharedPreferences file, encrypting keys with
 * AES-256-SIV and values with AES-256-GCM under a master key that is fetched or created in the
 * Android keystore. Objects are stored as JSON strings written by Gson, and getObject reads them
 * back through the same string lookup as getSerializedValue. Each write opens its own editor and
 * calls apply, which saves asynchronously.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.GsonBuilder
import kotlin.reflect.KClass

class EncryptedSecurePrefs(appContext: Context) : SecurePrefs {

    private val gson = GsonBuilder().create()
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    private val preferencesFileName = "tmb_cat_preferences"
    private val preferences: SharedPreferences = EncryptedSharedPreferences.create(
        preferencesFileName, masterKeyAlias,
        appContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

    override fun getBooleanDefaultTrue(key: String): Boolean {
        return preferences.getBoolean(key, true)
    }

    /**
     * A missing key reads as the empty string, which Gson parses to null rather than to an object.
     */
    override fun <T : Any> getObject(key: String, type: KClass<T>): T? {
        return gson.fromJson(getSerializedValue(key), type.java)
    }

    override fun getString(key: String): String {
        // The elvis operator turns a platform null into the empty string, so the return value is
        // never null.
        return preferences.getString(key, "") ?: ""
    }

    override fun getBooleanDefaultFalse(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    override fun putObject(key: String, value: Any) {
        val editor = preferences.edit()
        editor.putString(key, gson.toJson(value))
        editor.apply()
    }

    override fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Unlike getString, this passes through whatever nullable value the platform returns.
     */
    override fun getSerializedValue(key: String): String? {
        return preferences.getString(key, "")
    }

    override fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Per SharedPreferences.Editor, putting null here removes the key.
     */
    override fun putString(key: String, value: String?) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

}
