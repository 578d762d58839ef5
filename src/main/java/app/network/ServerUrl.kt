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

/**
 * The sign-in server's URL: the given one, or, when the system property signin.server.url names its
 * stand-in (stubs/java/stubs/signin, e.g. http://127.0.0.1:8091), the same path under it.
 */
fun signInUrl(url: String): String {
    val server = System.getProperty("signin.server.url") ?: return url
    return server.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "")
}
