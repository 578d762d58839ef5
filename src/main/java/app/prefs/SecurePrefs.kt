/*
 * Defines key-based settings storage: booleans with fixed defaults, strings, objects stored in
 * serialized form, and removal. EncryptedSecurePrefs implements it.
 */
package app.prefs

import kotlin.reflect.KClass

interface SecurePrefs {

    fun getBooleanDefaultTrue(key: String): Boolean

    fun <T : Any> getObject(key: String, type: KClass<T>): T?

    fun getString(key: String): String

    fun getBooleanDefaultFalse(key: String): Boolean

    fun putObject(key: String, value: Any)

    fun remove(key: String)

    fun getSerializedValue(key: String): String?

    fun putBoolean(key: String, value: Boolean)

    fun putString(key: String, value: String?)
}
