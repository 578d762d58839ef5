package extras

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * API 33 added the typed overload; older releases only have the untyped call, which is deprecated
 * from 33 on.
 */
fun Intent.getSerializableFromIntent(key: String): Serializable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, Serializable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key)
    }

/** The same, for callers that pass the intent in. */
@JvmName("getSerializableFromIntentOf")
fun getSerializableFromIntent(intent: Intent, key: String): Serializable? =
    intent.getSerializableFromIntent(key)

/**
 * The typed form: null when the extra is absent or of another type.
 */
@JvmName("getTypedSerializableFromIntent")
inline fun <reified T : Serializable> Intent.getSerializableFromIntent(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }

/**
 * Same version split as the Intent variant, for values stored in a Bundle.
 */
fun Bundle.getSerializableFromBundle(key: String): Serializable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, Serializable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key)
    }

/**
 * The typed form of the Bundle variant: null when the value is absent or of another type.
 */
@JvmName("getTypedSerializableFromBundle")
inline fun <reified T : Serializable> Bundle.getSerializableFromBundle(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
