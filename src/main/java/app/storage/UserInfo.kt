/*
 * Realm-persisted record holding a user UUID, a timestamp and the last known app version.
 */
package app.storage

import io.realm.RealmObject

open class UserInfo (
    var userUUID: String = "",
    var timestamp: Long = 0,
    var lastKnownAppVersion: String = ""
): RealmObject()
