/*
 * Holds the travel type, duration and interest list in LiveData for the selection screens. On
 * submit, it marks configuration as done and saves them as TravelPreferences through
 * ConfigurationUseCase.
 */
package app.duration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.travel.TravelPreferences
import app.configuration.ConfigurationUseCase
import tracking.TrackedAdapter

class TravelViewModel(
    private val configurationUseCase: ConfigurationUseCase
) : ViewModel(), TravelSelector, TrackedAdapter {

    private val _travelType = MutableLiveData<String>()
    private val _duration = MutableLiveData<String>()
    /**
     * Starts with an empty list so that add and remove work at once; both do nothing while the
     * value is null.
     */
    private val _interests = MutableLiveData<List<String>>(ArrayList())

    override fun getTravelType() = _travelType.value
    override fun setTravelType(type: String?) { _travelType.value = type }
    override fun getDuration() = _duration.value
    override fun setDuration(duration: String?) { _duration.value = duration }
    override fun getInterestsLiveData(): MutableLiveData<List<String>> = _interests
    override fun getTravelTypeLiveData(): MutableLiveData<String> = _travelType
    override fun getDurationLiveData(): MutableLiveData<String> = _duration

    /**
     * Clears the values on the same LiveData objects, so anything observing the LiveData getters
     * sees the reset and later changes.
     */
    override fun reset() {
        _travelType.value = null
        _duration.value = null
        _interests.value = ArrayList()
    }

    override fun hasInterest(interest: String): Boolean = _interests.value?.contains(interest) ?: false

    override fun addInterest(value: String) {
        // Builds a new list instead of mutating the old one, so the assignment notifies observers.
        // Duplicates are kept: for example, adding "a" to ["a"] gives ["a","a"].
        _interests.value?.let {
            val current = it.toMutableList()
            current.add(value)
            _interests.value = current.toList()
        }
    }

    override fun removeInterest(interestType: String) {
        _interests.value?.let {
            val current = it.toMutableList()
            // remove drops only the first match and does nothing if the value is absent.
            current.remove(interestType)
            _interests.value = current.toList()
        }
    }

    override fun isReady() = configurationUseCase.isConfigured()

    override fun submit() {
        // Set before the null checks, so isReady reports true even when no preferences are saved.
        configurationUseCase.setConfigured(true)
        val type = _travelType.value
        val dur = _duration.value
        val currentInterests = _interests.value

        // Interests may be empty; only a missing type or duration skips the save.
        if (type != null && dur != null && currentInterests != null) {
            val prefs = TravelPreferences(type, dur, currentInterests)
            configurationUseCase.saveTravelPreferences(prefs)
        }
    }
}
