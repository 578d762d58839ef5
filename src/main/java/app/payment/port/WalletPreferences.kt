package app.payment.port

import app.travel.TravelPreferences

interface WalletPreferences {

    // --- Estados principales ---
    fun isPhotocallEnabled(): Boolean
    fun setRecommenderConfigured(configured: Boolean)

    /**
     * Onboarding, recommender, rating and recommender set-up are separate flags; only rating has
     * a setter here.
     */
    fun isOnboardingShown(): Boolean
    fun isRecommenderEnabled(): Boolean
    fun isMustRateApp(): Boolean
    fun isRecommenderConfigured(): Boolean
    fun setMustRateApp(mustRate: Boolean)

    fun shouldShowNotificationDialog(): Boolean
    fun showSynchronizeWalletEnabled(): Boolean

    // --- Zoom y preferencias ---
    fun getNearbyInitialZoomLevel(): String

    /**
     * The preferences may be null, and getTransitIconsBaseUrl may likewise return null.
     */
    fun getTravelPreferences(): TravelPreferences?
    fun saveTravelPreferences(preferences: TravelPreferences?)
    fun getTransitIconsBaseUrl(): String

    // --- Marcar como mostrado ---
    fun setNotificationDialogShown()
    fun setOnboardingShown()
}
