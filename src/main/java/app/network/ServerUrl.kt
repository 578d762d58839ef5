package app.network

/**
 * The base URL a Retrofit instance talks to: the given one, or, when the system property
 * app.server.url names a stand-in server (e.g. http://127.0.0.1:8089), the same host and path
 * under it, so https://host/path/ becomes http://127.0.0.1:8089/host/path/.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("app.server.url") ?: return url
    val hostAndPath = url.substringAfter("://")
    return server.trimEnd('/') + "/" + if ('/' in hostAndPath) hostAndPath else "$hostAndPath/"
}
