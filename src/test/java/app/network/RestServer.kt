package app.network

import java.net.ServerSocket

/** Runs the REST stand-in (stubs/rest) for a test class, with the app's servers pointed at it. */
object RestServer {
    private var server: Process? = null

    fun start(data: String = "stubs/rest/data.json") {
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("python3", "stubs/rest/server.py", port.toString(), data).redirectErrorStream(true).start()
            .also { it.inputStream.bufferedReader().readLine() }
        System.setProperty("app.server.url", "http://127.0.0.1:$port")
    }

    fun stop() {
        System.clearProperty("app.server.url")
        server?.destroy()
    }
}
