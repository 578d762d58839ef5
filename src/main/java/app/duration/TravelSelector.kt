/*
 * Contract for reading and changing a chosen travel type, duration and interest list, each also
 * exposed as LiveData, plus submit, reset and a readiness check.
 */
package app.duration

import androidx.lifecycle.MutableLiveData

interface TravelSelector {
    fun getTravelType(): String?
    fun setTravelType(type: String?)
    fun getDuration(): String?
    fun setDuration(duration: String?)
    fun getInterestsLiveData(): MutableLiveData<List<String>>
    fun addInterest(interest: String)
    fun removeInterest(interest: String)
    fun hasInterest(interest: String): Boolean

    fun getTravelTypeLiveData(): MutableLiveData<String>
    fun getDurationLiveData(): MutableLiveData<String>

    fun submit()
    fun isReady(): Boolean
    fun reset()
}
