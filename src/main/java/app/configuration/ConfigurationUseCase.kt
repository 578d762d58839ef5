package app.configuration

import app.travel.TravelPreferences

/**
 * The app's configuration as the screens see it: whether onboarding was done, the travel
 * preferences the recommender uses, the remote feature flags and the rate-the-app prompt.
 */
interface ConfigurationUseCase {
    /** True once onboarding has been shown, so the splash goes straight home. */
    fun isConfigLoaded(): Boolean

    /** Marks onboarding as shown; called as it opens. */
    fun resetConfiguration()

    /** Whether home must still ask for the notification permission. */
    fun isFeatureEnabled(): Boolean

    /** Whether the photocall is offered. */
    fun isAppConfigured(): Boolean

    fun isDebugMode(): Boolean

    /** Whether the recommender is offered. */
    fun isTermsAccepted(): Boolean

    /** Records that the notification permission was asked for. */
    fun clearSession()

    /** The map's initial zoom level as configured remotely, if any. */
    fun mapDefaultZoom(): String?

    fun getTravelPreferences(): TravelPreferences?

    fun saveTravelPreferences(preferences: TravelPreferences)

    /** Whether the user has configured the recommender. */
    fun isConfigured(): Boolean

    fun setConfigured(configured: Boolean)

    /** Whether the user is to be asked to rate the app. */
    fun isMustRateApp(): Boolean

    /** The user rated the app: don't ask again. */
    fun reloadConfiguration()

    /** The user put the rating off: ask again next time. */
    fun cancelConfiguration()
}
