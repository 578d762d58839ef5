/*
 * Stand-in for the hosted-payment-page (HPP) card-payment library, which no registry serves: what
 * one payment needs from the merchant's server. The payment page's request is fetched from
 * hppRequestUrl (posting hppParams), the page's response is checked at consumerRequestUrl, and
 * serverConfig is what each of those calls carries (the headers given to HppFragmentBuilder).
 */
package network

import java.util.HashMap

class HppManager(
    private val hppRequestUrl: String,
    private val consumerRequestUrl: String?,
    private val hppParams: HashMap<String, String>,
    private val serverConfig: HashMap<String, String>?,
) {
    fun getHppRequestUrl(): String = hppRequestUrl

    fun getConsumerRequestUrl(): String? = consumerRequestUrl

    fun getHppParams(): HashMap<String, String> = hppParams

    fun getServerConfig(): HashMap<String, String>? = serverConfig
}
