package app.configuration

import app.payment.port.WalletPreferences
import app.prefs.SecurePrefs
import app.travel.TravelPreferences

/**
 * Reads and writes the configuration through the preferences store ([WalletPreferences], which
 * keeps the onboarding, recommender and rating flags and reads the remote feature flags).
 */
class ConfigurationUseCaseImpl(
    private val preferences: WalletPreferences,
    private val securePrefs: SecurePrefs
) : ConfigurationUseCase {

    override fun isConfigLoaded(): Boolean = preferences.isWalletReady()

    override fun resetConfiguration() = preferences.clearWallet()

    override fun isFeatureEnabled(): Boolean = preferences.hasWalletCard()

    override fun isAppConfigured(): Boolean = preferences.isWalletEnabled()

    override fun isDebugMode(): Boolean = securePrefs.getBooleanDefaultFalse("debug_mode")

    override fun isTermsAccepted(): Boolean = preferences.isWalletOpen()

    override fun clearSession() = preferences.resetWallet()

    override fun mapDefaultZoom(): String? = preferences.getWalletToken().ifEmpty { null }

    // Nothing saved yet reads as no preferences.
    override fun getTravelPreferences(): TravelPreferences? = runCatching { preferences.getWalletCard() }.getOrNull()

    override fun saveTravelPreferences(preferences: TravelPreferences) = this.preferences.setWalletCard(preferences)

    override fun isConfigured(): Boolean = preferences.isWalletSynced()

    override fun setConfigured(configured: Boolean) = preferences.setWalletEnabled(configured)

    override fun isMustRateApp(): Boolean = preferences.isWalletLocked()

    override fun reloadConfiguration() = preferences.setWalletSynced(false)

    override fun cancelConfiguration() = preferences.setWalletSynced(true)
}
