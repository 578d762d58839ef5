package flags

import app.config.remote.RemoteConfigWrapper
import app.settings.AppSettings

/** Feature flags, as configModule registers them. */
interface FlagsUseCase

/** Holds the remote configuration and the app settings; nothing injects it yet. */
class FlagsUseCaseImpl(
    private val remoteConfig: RemoteConfigWrapper,
    private val appSettings: AppSettings
) : FlagsUseCase
