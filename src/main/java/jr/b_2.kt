package jr

import dr.d0_2
import dr.w_2
import sr.m_2
import java.io.IOException
import java.net.ProtocolException

class b_2(private val a: Boolean) : w_2 {
    @Throws(IOException::class)
    override fun a(chain: w_2.a_2): d0_2 {
        // Casting to g_2 throws ClassCastException for any other chain, and a null n() throws
        // NullPointerException.
        val realChain = chain as g_2
        val exchange = realChain.n()!!
        val request = realChain.p()
        val requestBody = request.a()
        // Taken before the headers are written, then stored with the receive time on every built
        // response.
        val sentRequestMillis = System.currentTimeMillis()

        exchange.t(request)

        // Whether exchange.r() still has to be called once the response headers are read.
        var startEventPending = true
        var responseBuilder: d0_2.a_2? = null
        if (f_2.b(request.h()) && requestBody != null) {
            // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
            // Continue" response before transmitting the request body. If we don't get that, return
            // what we did get (such as a 4xx response) without ever transmitting the request body.
            if ("100-continue".equals(request.d("Expect"), ignoreCase = true)) {
                exchange.f()
                responseBuilder = exchange.p(true)
                exchange.r()
                startEventPending = false
            }

            if (responseBuilder == null) {
                if (requestBody.f()) {
                    exchange.f()
                    requestBody.h(m_2.c(exchange.c(request, true)))
                } else {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    val bufferedRequestBody = m_2.c(exchange.c(request, false))
                    requestBody.h(bufferedRequestBody)
                    bufferedRequestBody.close()
                }
            } else {
                exchange.n()
                if (!exchange.h().w()) {
                    exchange.m()
                }
            }
        } else {
            exchange.n()
        }

        // e() is skipped only when the body reports f() true; that body keeps writing after this
        // point.
        if (requestBody == null || !requestBody.f()) {
            exchange.e()
        }

        if (responseBuilder == null) {
            responseBuilder = exchange.p(false)!!
            if (startEventPending) {
                exchange.r()
                startEventPending = false
            }
        }

        var response = responseBuilder
            .s(request)
            .j(exchange.h().s())
            .t(sentRequestMillis)
            .r(System.currentTimeMillis())
            .c()

        var code = response.k()


        // A 100 status is interim, so the next headers are read and that response replaces it.
        if (code == 100) {
            responseBuilder = exchange.p(false)!!
            if (startEventPending) {
                exchange.r()
            }
            response = responseBuilder
                .s(request)
                .j(exchange.h().s())
                .t(sentRequestMillis)
                .r(System.currentTimeMillis())
                .c()
            code = response.k()
        }

        exchange.q(response)
        // The upgrade branch applies only when the constructor flag a is set.
        response = if (a && code == 101) {
            // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
            response.T()
                .b(er.d_2.c)
                .c()
        } else {
            response.T()
                .b(exchange.o(response))
                .c()
        }


        // Connection: close on either the request or the response calls exchange.m().
        if ("close".equals(response.m0().d("Connection"), ignoreCase = true) ||
            "close".equals(response.y("Connection"), ignoreCase = true)
        ) {
            exchange.m()
        }

        // 204 and 205 must carry no body. A missing length reads as -1 and passes, while a length
        // of 12 throws.
        if ((code == 204 || code == 205) && (response.b()?.j() ?: -1L) > 0L) {
            throw ProtocolException(
                "HTTP " + code + " had non-zero Content-Length: " + response.b()?.j()
            )
        }

        return response
    }
}
