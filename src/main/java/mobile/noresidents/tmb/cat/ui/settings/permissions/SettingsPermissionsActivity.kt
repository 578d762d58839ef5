/*
 * Lists the app's permissions with their current grant state and lets the user act on each one.
 * `buildPermissions` builds the rows, and the rows shown depend on the OS version and a feature
 * flag. `setupPermissionList` runs on every `onResume`, so the grant states are read again after
 * the user comes back from a permission dialog or the system settings. Tapping a granted row opens
 * the app's system settings page. Tapping a row that is not granted starts the
 * request-with-rationale flow for that permission type.
 */
package mobile.noresidents.tmb.cat.ui.settings.permissions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.ui.binding.SettingsPermissionsActivityBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.FeatureFlags
import permissions.PermissionType
import permissions.PermissionsAdapter
import permissions.PermissionsViewModel
import app.sharing.hasCameraPermission
import app.sharing.hasLocationPermission
import app.sharing.hasNotificationPermission
import app.sharing.hasStoragePermission
import app.sharing.isNotificationEnabled
import app.sharing.openAppSettings
import app.sharing.requestCameraWithRationale
import app.sharing.requestLocationWithRationale
import app.sharing.requestNotificationWithRationale
import app.sharing.requestStorageWithRationale
import app.sharing.setupLinearRecyclerFallDown
import app.ui.UiStateProvider

/**
 * Activitat on es mostren els permisos de l'app
 */
class SettingsPermissionsActivity : BaseActivity() {

    companion object Companion {
        fun newIntent(activity: Activity) = Intent(activity, SettingsPermissionsActivity::class.java)
    }

    ///////////////////////////////////////////////////////////////////////////
    // ATTRIBUTES
    ///////////////////////////////////////////////////////////////////////////

    private val permissionViewModel: FeatureFlags by viewModel<PermissionsViewModel>()
    private lateinit var binding: SettingsPermissionsActivityBinding

    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    ///////////////////////////////////////////////////////////////////////////
    // GET
    ///////////////////////////////////////////////////////////////////////////

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytic_settings_permissions_view),
            localClassName,
            ScreenGroupContentVO.CONFIGURATION
        )

    ///////////////////////////////////////////////////////////////////////////
    // SETUP
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsPermissionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt here rather than in onCreate so each return to the screen shows
        // fresh grant states.
        setupPermissionList()
    }

    private fun setupPermissionList() {
        binding.rvSettingsPermissionsOptions.adapter = PermissionsAdapter(
            buildPermissions()
        ) {
            // A granted row can't be changed from within the app, so the tap leads to the system
            // settings for the app instead.
            if (it.granted) {
                openAppSettings()
            } else {
                when (it.type) {
                    PermissionType.LOCATION -> {
                        requestLocationWithRationale()
                    }

                    PermissionType.READ_WRITE -> {
                        requestStorageWithRationale()
                    }

                    // Below API 33 (TIRAMISU), notifications have no runtime permission, so
                    // tapping a row that is not granted does nothing on those versions.
                    PermissionType.NOTIFICATIONS -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestNotificationWithRationale()
                        }
                    }

                    PermissionType.CAMERA -> {
                        requestCameraWithRationale()
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.settings_permissions_screen_title),
            true
        )
        // Called during toolbar setup, so the list gets its layout before setupPermissionList sets
        // the adapter in onResume.
        setupLinearRecyclerFallDown(binding.rvSettingsPermissionsOptions)
    }

    ///////////////////////////////////////////////////////////////////////////
    // CONSTRUCTION
    ///////////////////////////////////////////////////////////////////////////

    private fun buildPermissions(): List<SettingsPermissionBO> {
        val permissions = arrayListOf<SettingsPermissionBO>()
        permissions += SettingsPermissionBO(
            PermissionType.LOCATION,
            getString(R.string.settings_permissions_screen_location_entry_title),
            getString(R.string.settings_permissions_screen_location_entry_description),
            hasLocationPermission()
        )
        // The storage row is listed only below API 33; on API 33 and later the list has no
        // READ_WRITE entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions += SettingsPermissionBO(
                PermissionType.READ_WRITE,
                getString(R.string.settings_permissions_screen_write_entry_title),
                getString(R.string.settings_permissions_screen_write_entry_description),
                hasStoragePermission()
            )
        }
        permissions += SettingsPermissionBO(
            PermissionType.NOTIFICATIONS,
            getString(R.string.settings_permissions_screen_notifications_entry_title),
            getString(R.string.settings_permissions_screen_notifications_entry_description),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) hasNotificationPermission() else isNotificationEnabled()
        )
        // The camera row appears only when the flag is on, so the list holds two to four rows; for
        // example, on API 33 and later with the flag off it has only the location and notification
        // rows.
        if (permissionViewModel.isCameraEnabled()) {
            permissions += SettingsPermissionBO(
                PermissionType.CAMERA,
                getString(R.string.settings_permissions_screen_camera_entry_title),
                getString(R.string.settings_permissions_screen_camera_entry_description),
                hasCameraPermission()
            )
        }
        return permissions
    }

}
