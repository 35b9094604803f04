package localserver

import java.io.File

/**
 * The local file server over stubs/server-data, started once for the test run, with the settings
 * that point the app's clients at it.
 */
object TestServer {
    private val instance: LocalFileServer by lazy {
        LocalFileServer.fromDataDir(File("stubs/server-data")).apply { start(0) }
    }

    /**
     * Each use points the settings at this server again: Robolectric runs tests in several class
     * loaders, each with a TestServer of its own, and the settings are the JVM's.
     */
    val server: LocalFileServer
        get() = instance.apply { setUrlProperties() }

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
