package ui.fling

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * A list of pending [x.g_2.a_2] requests.
 */
internal class BringIntoViewRequests {
    private val requests =
        l0.d_2<x.g_2.a_2>(
            arrayOfNulls<x.g_2.a_2>(16),
            0
        )

    /**
     * Cancels all [requests].
     */
    fun cancelAll(e: Throwable) {
        // The continuations are copied out first. Cancelling one runs the handler registered in
        // addRequest, which removes its request from the list during the loop.
        val size = requests.u()
        val continuations = Array(size) {
            (requests.t()[it] as x.g_2.a_2).a()
        }
        continuations.forEach { continuation ->
            continuation.z(e)
        }
        // This relies on every cancellation having removed its own request through that handler.
        check(requests.w()) { "uncancelled requests present" }
    }

    /**
     * Adds a [request] to the list of requests.
     *
     * The request is inserted right after the last request whose bounds contain its bounds, or
     * at the front if there is none.
     *
     * @return whether the list of requests was changed after adding the new [request].
     */
    fun addRequest(request: x.g_2.a_2): Boolean {
        val requestedRect = request.b().g() as a1.h_2?
        if (requestedRect == null) {
            // If the request rect is null, we treat the request as complete and
            // immediately resume the continuation. This request will not be tracked.
            request.a().resumeWith(Result.success(Unit))
            // Not stored, so cancelAll and resumeAll never see it.
            return false
        }

        // If the request is cancelled, remove it from requests.
        request.a().v {
            // Because of this handler, the list only ever holds requests that have not been
            // cancelled.
            requests.A(request)
        }

        // Scans from the back. Any entry that sits after another has its bounds contained by that
        // earlier entry.
        for (i in requests.u() - 1 downTo 0) {
            val iRequestRect = (requests.t()[i] as x.g_2.a_2).b().g() as a1.h_2?
                // skip requests without bounds
                ?: continue

            val intersection = requestedRect.m(iRequestRect)
            // The new rect lies entirely inside request i's rect.
            if (intersection == requestedRect) {
                // insert right after i
                requests.a(i + 1, request)
                return true
            } else if (intersection != iRequestRect) {
                val cancellationMessage = "bringIntoView call interrupted by a newer, " +
                        "non-overlapping call"
                val cause = CancellationException(cancellationMessage)
                for (k in requests.u() - 1 downTo i) {
                    val iRequest = requests.t()[k] as x.g_2.a_2
                    iRequest.a().z(cause)
                }
            }
        }
        // put the new request first
        requests.a(0, request)

        return true
    }

    /**
     * Resumes all requests in order and clears the list.
     */
    fun resumeAll() {
        // Front to back, so a containing request resumes before the requests nested inside it.
        for (i in 0 until requests.u()) {
            (requests.t()[i] as x.g_2.a_2).a().resume(Unit)
        }
        requests.k()
    }
}
