package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ai.avatar.magic.RemoveApp
import device.MediaStoreProvider
import java.io.File
import java.time.Duration
import localserver.LocalFileServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on Robolectric (README, "Start the app"): RemoveApp from the manifest, the
 * gallery and the local file server as a device would have them, then the launcher activity and
 * each screen it starts, until one waits for the user. Each screen is printed and drawn to
 * target/screens/<n>-<screen>.png. Not a test: its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        LocalFileServer.fromDataDir(File("stubs/server-data")).apply { start(0); setUrlProperties() }
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val app = ApplicationProvider.getApplicationContext<RemoveApp>()
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        while (intent != null) {
            val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val file = File(screens, "${++count}-${screen.simpleName}.png")
            draw(activity.window.decorView, file)
            println("Screen $count: ${screen.name} ($file)")
            intent = shadowOf(activity).nextStartedActivity
        }
        println("Waiting for the user on screen $count")
        stopKoin()
    }

    private fun draw(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
