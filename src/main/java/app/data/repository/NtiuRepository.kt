package app.data.repository

import app.config.remote.RemoteConfigWrapper
import app.config2.NtiuApi
import app.payment.port.NtiuSource

/**
 * Declares no members; its behaviour comes entirely from NtiuSource.
 */
class NtiuRepository(
    private val ntiuApi: NtiuApi,
    private val remoteConfigDataSource: RemoteConfigWrapper
) : NtiuSource
