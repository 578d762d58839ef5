/*
 * Stores the chosen app language code in SecurePrefs under app_language and reads it back. On
 * construction it also reads a long value named lokalise_cache_interval from remote config, once.
 */
package app.bus

import app.config.remote.RemoteConfigWrapper
import app.payment.port.SessionStore
import app.prefs.SecurePrefs

class LanguageRepositoryImpl(
    private val sp: SecurePrefs,
    private val remoteConfigDataSource: RemoteConfigWrapper,
) : SessionStore {

    private val ONE_DAY_MILLIS: Long = 24 * 60 * 60 * 1000
    private val lokaliseCacheInterval = remoteConfigDataSource.getLongValue("lokalise_cache_interval")
    /**
     * Reads the same "app_language" key that setLanguage writes.
     */
    override fun getLanguage(): String? = sp.getSerializedValue("app_language")

    override fun setLanguage(languageCode: String?) {
        sp.putString("app_language", languageCode)
    }

}
