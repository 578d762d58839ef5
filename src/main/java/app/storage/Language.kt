/*
 * Realm-persisted record pairing a language id with an enabled flag.
 */
package app.storage

import io.realm.RealmObject

open class Language(
    var langId: String = "",
    var enabled: Boolean = false
): RealmObject()
