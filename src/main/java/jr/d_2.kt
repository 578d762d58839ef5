package jr

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okio.Sink
import okio.Source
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
    fun b(request: Request, contentLength: Long): Sink

    /** Reads the response headers into a response builder.  */
    @Throws(IOException::class)
    fun c(expectContinue: Boolean): Response.Builder?

    fun cancel()

    fun d(): RealConnection

    @Throws(IOException::class)
    fun e()

    /** Opens a source to read the response body.  */
    @Throws(IOException::class)
    fun f(response: Response): Source

    /** Writes the request headers.  */
    @Throws(IOException::class)
    fun g(request: Request)

    @Throws(IOException::class)
    fun h(response: Response): Long
}
