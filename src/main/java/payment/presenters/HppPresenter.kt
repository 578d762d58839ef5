/*
 * Fetches a hosted payment page URL and a consumer request from the server and publishes each
 * outcome through LiveData for an observing screen. Each fetch splits the URL from HppManager into
 * a base, used to build the API, and an encoded relative path, passed to the call. It then runs on
 * viewModelScope, so LiveData values are set on the main thread. The HPP fetch drives loading,
 * hppUrl and getError; the consumer fetch drives getConsumerRequest and consumerError only. A
 * missing URL from HppManager ends either fetch before anything is posted.
 */
package payment.presenters

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnenex.datamodule.repositories.payment.addonpayments.api.IHPPServerAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.HppError
import network.HppManager
import app.network2.createHppApi
import app.network2.createHppApiWithClient
import tickets.ConsumerRequest

class HppPresenter : ViewModel(), HppView {
    private val hppUrl = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val getError = MutableLiveData<HppError>()
    private val consumerError = MutableLiveData<HppError>()
    private val getConsumerRequest = MutableLiveData<ConsumerRequest>()

    // Base part of the URL, everything before its path.
   private fun stripPath(input: String): String {
        val start = encodedPathWithoutLeadingSlash(input)
        return input.substring(0, input.indexOf(start) - 1)
    }

    private fun pathWithoutLeadingSlash(input: String): String {
        // This is the decoded form of the path, unlike the encoded variant below; the !! throws
        // when the parsed URL has no path.
        val path = Uri.parse(input).path!!
        return path.run {
            if (startsWith("/")) begin(1) else this
        }
    }

    /**
     * Keeps percent-escapes so the request path matches the URL as given.
     */
    private fun encodedPathWithoutLeadingSlash(input: String): String {
        val path = Uri.parse(input).encodedPath!!
        return path.run {
            if (startsWith("/")) begin(1) else this
        }
    }

    private fun String.begin(number: Int): String {
        return substring(number)
    }

    override fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override fun fetchConsumerRequest(hppManager: HppManager, data: String) {
        // Do an asynchronous network operation to fetch request.
        val url = hppManager.getConsumerRequestUrl() ?: return

        viewModelScope.launch {
            try {
                val path = stripPath(url)
                val call: IHPPServerAPI = createHppApi(path, hppManager.getServerConfig())
                val getRequest =
                    call.getConsumerRequest(encodedPathWithoutLeadingSlash(url), data)
                if (getRequest != null) {
                    if (getRequest.isSuccessful) {
                        getConsumerRequest.value = getRequest.body()
                    } else {
                        val error = getRequest.errorBody()
                        if (error != null) {
                            // The error body is read as a stream, so it is read off the main
                            // thread before logging.
                            withContext(Dispatchers.IO) {
                                Log.i(
                                    "PAYMENT ERROR", error.string()
                                )
                            }
                        }
                        // The error carries the status message, no throwable, and the URL fetched
                        // again from hppManager. A null response posts nothing.
                        consumerError.value = HppError(getRequest.message(), null, hppManager.getConsumerRequestUrl())
                    }
                }
            } catch (t: Throwable) {
                consumerError.value = HppError(t.message, t, hppManager.getConsumerRequestUrl())
            }
        }
    }

    override fun getHppError(): MutableLiveData<HppError> {
        return getError
    }

    override fun getConsumerError(): MutableLiveData<HppError> {
        return consumerError
    }

    override fun fetchHppRequest(hppManager: HppManager) {
        // Parameters are read once, before the coroutine starts; the URL is read again below to
        // derive the encoded path.
        val arg = hppManager.getHppParams()
        val url = hppManager.getHppRequestUrl() ?: return
        viewModelScope.launch {
            // Loading is cleared only on the error, null-response and exception paths, so a successful
            // result leaves it true.
            loading.value = true
            val path = stripPath(url)
            val encodedPath = hppManager.getHppRequestUrl()?.let { encodedPathWithoutLeadingSlash(it) }
            try {
                val call: IHPPServerAPI = createHppApiWithClient(path, hppManager.getServerConfig())
                val getRequest = call.getHPPRequest(encodedPath, arg)
                if (getRequest == null) {
                    loading.value = false
                    // A null response posts an error without a URL, unlike the other two failure
                    // paths.
                    getError.value = HppError("Invalid arguments", null)
                } else if (getRequest.isSuccessful) {
                    // The body is turned into text by a string template, so a null body is posted
                    // as the text "null".
                    hppUrl.value = "${getRequest.body()}"
                } else {
                    loading.value = false
                    getError.value = HppError(getRequest.message(), null, url)
                }
            } catch (exception: Exception) {
                loading.value = false
                getError.value = HppError(exception.message, exception, url)
            }

        }
    }

    override fun getHppUrl(): MutableLiveData<String> {
        return hppUrl
    }

    override fun getConsumerRequestResult(): MutableLiveData<ConsumerRequest> {
        return getConsumerRequest
    }

}
