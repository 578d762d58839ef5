package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

interface HomeContract {
    fun shouldShowNotificationDialog(): Boolean
    fun isPhotocallEnabled(): Boolean

    /**
     * Records that the notification dialog was shown.
     */
    fun setNotificationDialogShown()

    fun isDebugMode(): Boolean

    /**
     * LiveData object to observe the user name
     */
    fun getUserNameObservable(): MutableLiveData<String>

    /**
     * Update the user name from the locally loaded user
     */
    fun updateUserName()

    /**
     * Removes the userName observers of the given owner
     */
    fun unobserveUserName(owner: LifecycleOwner)

    /**
     * Reloads the user name, or clears it when the user is not authenticated or is already loading.
     */
    fun refreshUserName()

    /**
     * True when the logs source has any entries. It does not report whether logging is switched
     * on.
     */
    fun isLogsEnabled(): Boolean

    fun isRecommenderEnabled(): Boolean

    /**
     * Whether the user has saved the recommender's travel preferences
     */
    fun hasRecommenderPreferences(): Boolean
}
