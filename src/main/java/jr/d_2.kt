package jr

import dr.b0_2
import dr.d0_2
import sr.w_2
import sr.y_2
import java.io.IOException

/** Encodes HTTP requests and decodes HTTP responses.  */

interface d_2 {
    /**
     * Every member except cancel() and d() declares IOException, so Java callers must catch or
     * rethrow it.
     */
    @Throws(IOException::class)
    fun a()

    /** Returns a sink where the request body can be streamed.  */
    @Throws(IOException::class)
    fun b(request: b0_2, contentLength: Long): w_2

    /** Reads the response headers into a response builder.  */
    @Throws(IOException::class)
    fun c(expectContinue: Boolean): d0_2.a_2?

    fun cancel()

    fun d(): ir.f_2

    @Throws(IOException::class)
    fun e()

    /** Opens a source to read the response body.  */
    @Throws(IOException::class)
    fun f(response: d0_2): y_2

    /** Writes the request headers.  */
    @Throws(IOException::class)
    fun g(request: b0_2)

    @Throws(IOException::class)
    fun h(response: d0_2): Long
}
