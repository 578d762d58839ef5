/*
 * Contract for the HPP view model: getters return LiveData for the screen to observe, and the two
 * fetch methods start calls whose outcome lands there.
 */
package payment.presenters

import androidx.lifecycle.MutableLiveData
import network.HppError
import network.HppManager
import tickets.ConsumerRequest

interface HppView {
    fun getLoading(): MutableLiveData<Boolean>
    fun fetchConsumerRequest(hppManager: HppManager, data: String)
    fun getHppError(): MutableLiveData<HppError>
    fun getConsumerError(): MutableLiveData<HppError>
    fun fetchHppRequest(hppManager: HppManager)
    fun getHppUrl(): MutableLiveData<String>
    fun getConsumerRequestResult(): MutableLiveData<ConsumerRequest>
}
