/*
 * Keeps the recommender, onboarding, rating and notification-dialog flags and the saved travel
 * preferences in SecurePrefs, and reads feature switches and display settings from remote config.
 * Each setter pairs with a getter on the same preference key, so a flag keeps its default until
 * its setter runs. The remote feature switches depend only on whether a key exists in remote
 * config.
 */
package app.bus

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.LineInfoSource
import app.ecommerce.MetroScheduleSource
import app.network.serverUrl
import app.payment.port.WalletPreferences
import app.prefs.SecurePrefs
import app.travel.TravelPreferences

class RecommenderRepositoryImpl(
    private val portletApiWithEnvironment: LineInfoSource,
    private val portletApi: MetroScheduleSource,
    private val preferencesDataSource: SecurePrefs,
    private val remoteConfigDataSource: RemoteConfigWrapper
) : WalletPreferences {

    override fun setRecommenderConfigured(configured: Boolean) {
        preferencesDataSource.putBoolean("recommender_status", configured)
    }

    /**
     * Decided by hasKey on the key alone, as are showSynchronizeWalletEnabled and
     * isRecommenderEnabled; no value is read.
     */
    override fun isPhotocallEnabled(): Boolean =
        remoteConfigDataSource.hasKey("photocall_enabled")


    /**
     * Only ever written as true; isOnboardingShown reads false until this has run on the device.
     */
    override fun setOnboardingShown() {
        preferencesDataSource.putBoolean("show_onboarding_tutorial", true)
    }

    override fun isRecommenderConfigured(): Boolean =
        preferencesDataSource.getBooleanDefaultFalse("recommender_status")

    /**
     * Defaults to true, so the rating prompt stays due until setMustRateApp stores false.
     */
    override fun isMustRateApp(): Boolean =
        preferencesDataSource.getBooleanDefaultTrue("rate_app")

    /**
     * Defaults to true and becomes false only through setNotificationDialogShown; nothing here
     * sets it back to true.
     */
    override fun shouldShowNotificationDialog(): Boolean =
        preferencesDataSource.getBooleanDefaultTrue("show_notification_dialog")


    override fun setMustRateApp(mustRate: Boolean) {
        preferencesDataSource.putBoolean("rate_app", mustRate)
    }

    override fun setNotificationDialogShown() {
        preferencesDataSource.putBoolean("show_notification_dialog", false)
    }

    override fun saveTravelPreferences(preferences: TravelPreferences?) {
        // A null preferences object returns before writing, so the preferences stored earlier stay
        // in place and are still read back under the same key.
        preferencesDataSource.putObject("recommender_config_data", preferences ?: return)
    }

    /**
     * The remote versionIconsTransit string sits between the fixed icon path and the static SVG
     * folder, and the joined string then goes through serverUrl.
     */
    override fun getTransitIconsBaseUrl(): String =
        serverUrl("https://cdn.transit.example/icons/core/" +
                remoteConfigDataSource.getRawString("versionIconsTransit") +
                "/static/svg/")


    override fun isOnboardingShown(): Boolean =
        preferencesDataSource.getBooleanDefaultFalse("show_onboarding_tutorial")

    /**
     * Returned as the raw remote string; turning it into a number is left to the caller.
     */
    override fun getNearbyInitialZoomLevel(): String =
        remoteConfigDataSource.getRawString("nearby_initial_zoom_level")

    override fun showSynchronizeWalletEnabled(): Boolean =
        remoteConfigDataSource.hasKey("synchronize_wallet_enabled")

    override fun isRecommenderEnabled(): Boolean =
        remoteConfigDataSource.hasKey("recommended_enabled")

    /**
     * Reads the object that saveTravelPreferences stored under the same key.
     */
    override fun getTravelPreferences(): TravelPreferences =
        preferencesDataSource.getObject("recommender_config_data", TravelPreferences::class)!!
}
