/*
 * Realm schema migration that, only when upgrading from version zero, drops the type and langId
 * fields from the Translations class.
 */
package app.storage

import io.realm.DynamicRealm
import io.realm.RealmMigration

class TranslationsMigration: RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        if (oldVersion == 0L) {
            // The schema lookup yields null when no Translations class exists, so the safe calls
            // then skip both removals.
            schema.get("Translations")
                ?.removeField("type")
                ?.removeField("langId")
        }
    }
}
