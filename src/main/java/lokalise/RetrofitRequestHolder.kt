/*
 * Creates the Retrofit implementation of the SDK's RetrofitRequest interface. Requests go to
 * LokaliseEndpoint.baseUrl through the given LokaliseClient's OkHttp client, and responses are
 * converted with a Gson instance from NetworkConfig.
 */
package lokalise

import network.NetworkConfig
import com.lokalise.sdk.api.RetrofitRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitRequestHolder(appHttpClient: LokaliseClient) {
    val retrofitRequest: RetrofitRequest

    init {
        val networkConfig = NetworkConfig()
        networkConfig.gsonBuilder().setLenient()
        // Reading okHttpClient here throws if LokaliseClient failed to build it in init, so this
        // constructor fails too.
        val retrofit =
            Retrofit.Builder()
                .baseUrl(LokaliseEndpoint.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(networkConfig.gson()))
                .client(appHttpClient.okHttpClient)
                .build()
        retrofitRequest = retrofit.create(RetrofitRequest::class.java)
    }
}
