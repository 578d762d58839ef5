/*
 * Realm-persisted record holding one keyed string value with its index and language id.
 */
package app.storage

import io.realm.RealmObject

open class Translation(
    var key: String = "",
    var value: String = "",
    var index: Int = 0,
    var langId: String = ""
) : RealmObject()
