package app.bus

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.LineInfoSource
import app.ecommerce.MetroScheduleSource
import app.network.serverUrl
import app.payment.port.WalletPreferences
import app.prefs.SecurePrefs
import app.travel.TravelPreferences

/**
 * Keeps state in two places: local SecurePrefs keys, which this class writes, and remote config
 * keys, which it only reads.
 */
class RecommenderRepositoryImpl(
    private val portletApiWithEnvironment: LineInfoSource,
    private val portletApi: MetroScheduleSource,
    private val preferencesDataSource: SecurePrefs,
    private val remoteConfigDataSource: RemoteConfigWrapper
) : WalletPreferences {

    override fun setWalletEnabled(enabled: Boolean) {
        preferencesDataSource.putBoolean("recommender_status", enabled)
    }

    override fun isWalletEnabled(): Boolean =
        remoteConfigDataSource.hasKey("photocall_enabled")


    override fun clearWallet() {
        preferencesDataSource.putBoolean("show_onboarding_tutorial", true)
    }

    /**
     * Reads false when the key was never written.
     */
    override fun isWalletSynced(): Boolean =
        preferencesDataSource.getBooleanDefaultFalse("recommender_status")

    /**
     * Reads true when "rate_app" was never written.
     */
    override fun isWalletLocked(): Boolean =
        preferencesDataSource.getBooleanDefaultTrue("rate_app")

    /**
     * Reads true when "show_notification_dialog" was never written.
     */
    override fun hasWalletCard(): Boolean =
        preferencesDataSource.getBooleanDefaultTrue("show_notification_dialog")


    override fun setWalletSynced(synced: Boolean) {
        preferencesDataSource.putBoolean("rate_app", synced)
    }

    override fun resetWallet() {
        preferencesDataSource.putBoolean("show_notification_dialog", false)
    }

    override fun setWalletCard(myTripConfigDTO: TravelPreferences?) {
        preferencesDataSource.putObject("recommender_config_data", myTripConfigDTO ?: return)
    }

    /**
     * The remote value becomes a path segment. With "v2", the result ends
     * ".../icons/core/v2/static/svg/".
     */
    override fun getWalletCardId(): String =
        serverUrl("https://cdn.transit.example/icons/core/" +
                remoteConfigDataSource.getRawString("versionIconsTransit") +
                "/static/svg/")


    override fun isWalletReady(): Boolean =
        preferencesDataSource.getBooleanDefaultFalse("show_onboarding_tutorial")

    override fun getWalletToken(): String =
        remoteConfigDataSource.getRawString("nearby_initial_zoom_level")

    override fun showSynchronizeWalletEnabled(): Boolean =
        remoteConfigDataSource.hasKey("synchronize_wallet_enabled")

    override fun isWalletOpen(): Boolean =
        remoteConfigDataSource.hasKey("recommended_enabled")

    /**
     * Reads the object that setWalletCard stored under the same key.
     */
    override fun getWalletCard(): TravelPreferences =
        preferencesDataSource.getObject("recommender_config_data", TravelPreferences::class)!!
}
