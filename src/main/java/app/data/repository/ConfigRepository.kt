/*
 * Declares ConfigRepository as a ConfigSource built from remote, content and broadcast APIs,
 * secure preferences, Gson, a ConfigDTO, a Context and remote config. It has no members in its own
 * body.
 */
package app.data.repository

import android.content.Context
import app.config.AppConfigSource
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.RemoteApi
import app.payment.port.ConfigSource
import app.prefs.SecurePrefs
import app.repository.ContentRepository
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO

class ConfigRepository(
    private val remoteApi: RemoteApi,
    private val contentProviderApi: ContentRepository,
    private val wusBroadcastApi: AppConfigSource,
    private val sp: SecurePrefs,
    private val gson: Gson,
    private val config: ConfigDTO,
    private val context: Context,
    private val remoteConfigDataSource: RemoteConfigWrapper
): ConfigSource
