package app.prefs

import ac.f_2
import android.content.Context
import android.content.SharedPreferences
import app.lookup.b_2

class EncryptedSecurePrefs(appContext: Context) : SecurePrefs {

    private val gson = f_2().b()
    private val masterKeyAlias = w3.b_2.c(w3.b_2.a)
    /**
     * Changing this name opens a different file, so earlier stored values stop being read.
     */
    private val preferencesFileName = "tmb_cat_preferences"
    private val preferences: SharedPreferences = w3.a_2.a(
        preferencesFileName, masterKeyAlias,
        appContext, w3.a_2.d_2.AES256_SIV, w3.a_2.e_2.AES256_GCM)

    override fun getBooleanDefaultTrue(key: String): Boolean {
        return preferences.getBoolean(key, true)
    }

    override fun <T> getObject(key: String, type: b_2<T>): T {
        // A missing key passes an empty string to the deserializer, not null.
        return gson.j(getSerializedValue(key), tk.a_2.a(type))
    }

    override fun getString(key: String): String {
        // Both a missing key and a stored null come back as an empty string.
        return preferences.getString(key, "") ?: ""
    }

    override fun getBooleanDefaultFalse(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    override fun putObject(key: String, value: Any) {
        val editor = preferences.edit()
        editor.putString(key, gson.s(value))
        // apply() writes to disk in the background; reads in this process see the change at once.
        editor.apply()
    }

    override fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    override fun getSerializedValue(key: String): String? {
        return preferences.getString(key, "")
    }

    override fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun putString(key: String, value: String?) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

}
