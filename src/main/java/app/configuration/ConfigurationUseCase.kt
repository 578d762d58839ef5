package app.configuration

import app.travel.TravelPreferences

/**
 * The app's configuration as the screens see it: whether onboarding was done, the travel
 * preferences the recommender uses, the remote feature flags and the rate-the-app prompt.
 */
interface ConfigurationUseCase {
    /** True once onboarding has been shown, so the splash goes straight home. */
    fun isOnboardingShown(): Boolean

    /** Marks onboarding as shown; called as it opens. */
    fun setOnboardingShown()

    /** Whether home must still ask for the notification permission. */
    fun shouldShowNotificationDialog(): Boolean

    /** Whether the photocall is offered. */
    fun isPhotocallEnabled(): Boolean

    fun isDebugMode(): Boolean

    /** Whether the recommender is offered. */
    fun isRecommenderEnabled(): Boolean

    /** Records that the notification permission was asked for. */
    fun setNotificationDialogShown()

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
    fun stopAskingToRateApp()

    /** The user put the rating off: ask again next time. */
    fun keepAskingToRateApp()
}
