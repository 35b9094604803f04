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
     * Each Robolectric sandbox (one per SDK and graphics mode) holds its own copy of this object,
     * so its own server, while the settings are the JVM's: each use points them back at this
     * sandbox's server, whose served counts the tests read.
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
