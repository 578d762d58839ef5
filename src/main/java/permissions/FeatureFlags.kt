package permissions

import androidx.lifecycle.ViewModel
import app.config.remote.RemoteConfigWrapper

/** Features that remote config switches on and off. */
interface FeatureFlags {
    fun isCameraEnabled(): Boolean
}

/**
 * Flags for the permissions screen: only the photocall uses the camera, so the camera is listed
 * while the photocall is on.
 */
class PermissionsViewModel(private val remoteConfig: RemoteConfigWrapper) : ViewModel(), FeatureFlags {
    override fun isCameraEnabled(): Boolean = remoteConfig.hasKey("photocall_enabled")
}
