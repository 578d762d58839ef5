package app.data.repository

import app.config.remote.RemoteConfigWrapper
import app.payment.port.ConfigSource
import app.payment.port.NtiuSource

/**
 * Implements NtiuSource on top of a ConfigSource and remote config, and declares no members in its
 * own body.
 */
class NtiuRepository(
    private val ntiuApi: ConfigSource,
    private val remoteConfigDataSource: RemoteConfigWrapper
) : NtiuSource
