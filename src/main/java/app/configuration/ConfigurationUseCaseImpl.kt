/*
 * Answers each configuration call by passing it to the preferences store. A few calls add their
 * own step: debug mode is read from the secure preferences, an empty zoom level is turned into
 * null, and both rate-the-app answers write one shared flag.
 */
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

    override fun isOnboardingShown(): Boolean = preferences.isOnboardingShown()

    override fun setOnboardingShown() = preferences.setOnboardingShown()

    override fun shouldShowNotificationDialog(): Boolean = preferences.shouldShowNotificationDialog()

    override fun isPhotocallEnabled(): Boolean = preferences.isPhotocallEnabled()

    /**
     * Debug mode lives in the secure preferences under the key "debug_mode", not in the
     * preferences store; the getter's name says an absent key reads as false.
     */
    override fun isDebugMode(): Boolean = securePrefs.getBooleanDefaultFalse("debug_mode")

    override fun isRecommenderEnabled(): Boolean = preferences.isRecommenderEnabled()

    override fun setNotificationDialogShown() = preferences.setNotificationDialogShown()

    /**
     * An empty stored zoom level becomes null, so callers test one case for unset. For example, ""
     * gives null and "15" gives "15".
     */
    override fun mapDefaultZoom(): String? = preferences.getNearbyInitialZoomLevel().ifEmpty { null }

    // Nothing saved yet reads as no preferences.
    override fun getTravelPreferences(): TravelPreferences? = runCatching { preferences.getTravelPreferences() }.getOrNull()

    /**
     * The parameter shadows the field, so this.preferences is needed to reach the store.
     */
    override fun saveTravelPreferences(preferences: TravelPreferences) = this.preferences.saveTravelPreferences(preferences)

    override fun isConfigured(): Boolean = preferences.isRecommenderConfigured()

    override fun setConfigured(configured: Boolean) = preferences.setRecommenderConfigured(configured)

    override fun isMustRateApp(): Boolean = preferences.isMustRateApp()

    /**
     * This and keepAskingToRateApp write the same flag, false here and true there, and
     * isMustRateApp reads it back.
     */
    override fun stopAskingToRateApp() = preferences.setMustRateApp(false)

    override fun keepAskingToRateApp() = preferences.setMustRateApp(true)
}
