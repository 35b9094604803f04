package localserver

import java.io.File

/**
 * The local file server over stubs/server-data, started once for the test run, with the settings
 * that point the app's clients at it.
 */
object TestServer {
    private val started: LocalFileServer by lazy {
        LocalFileServer.fromDataDir(File("stubs/server-data")).apply { start(0) }
    }

    /**
     * Robolectric loads this object once per sandbox, so each sandbox has its own server; the
     * settings (one per JVM) are pointed at the server of the test that asks for it.
     */
    val server: LocalFileServer
        get() = started.apply { setUrlProperties() }

    /** Runs block with the server stopped, then starts it again on the same port. */
    fun down(block: () -> Unit) {
        val port = server.port
        server.stop()
        try {
            block()
        } finally {
            server.start(port)
        }
    }
}
