package app.network2

import ac.c_2
import ac.e_2
import ac.f_2
import com.melnenex.datamodule.repositories.payment.addonpayments.api.IHPPServerAPI
import dr.z_2
import java.util.HashMap
import java.util.concurrent.TimeUnit
import xs.y_2
import zs.k_2

/**
 * Each call builds its own client from createHttpClient, so the timeouts and pinning map apply to
 * this API alone.
 */
fun createHppApi(endpoint: String, sslPinningParameters: HashMap<String, String>?): IHPPServerAPI {
    return y_2.b_2()
        .d(endpoint)
        .b(ys.a_2.f(createGson()))
        .a(od.a_2.a.a())
        .g(createHttpClient(sslPinningParameters))
        .e()
        .b(IHPPServerAPI::class.java)
}

fun createGson(): e_2 {
    return f_2().f(c_2.LOWER_CASE_WITH_UNDERSCORES).b()
}

fun createHttpClient(sslPinningParameters: HashMap<String, String>?): z_2 {
    // Sets three 60-second timeouts; the pinning map, null included, goes unchanged to
    // Severity.createInterceptor.
    return z_2.a_2()
        .d(60, TimeUnit.SECONDS)
        .I(60, TimeUnit.SECONDS)
        .N(60, TimeUnit.SECONDS)
        .a(Severity.createInterceptor(sslPinningParameters))
        .b()
}

/**
 * Same chain as createHppApi, except the second step takes k_2.f() instead of the createGson()
 * result.
 */
fun createHppApiWithClient(endpoint: String, sslPinningParameters: HashMap<String, String>?): IHPPServerAPI {
    return y_2.b_2()
        .d(endpoint)
        .b(k_2.f())
        .a(od.a_2.a.a())
        .g(createHttpClient(sslPinningParameters))
        .e()
        .b(IHPPServerAPI::class.java)
}
