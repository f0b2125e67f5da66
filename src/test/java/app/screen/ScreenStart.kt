package app.screen

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (see README): runs MainActivity, presses the keys given in -Dkeys (labels separated by
 * spaces), prints the texts the screen shows and saves a PNG of it (-Dpng, default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenStart {
    @Test
    fun start() {
        val activity = ScreenDriver.start()
        for (key in System.getProperty("keys", "").split(" ").filter { it.isNotEmpty() }) {
            ScreenDriver.press(activity, key)
        }
        println("Screen texts: " + ScreenDriver.texts(activity).joinToString(" | "))
        val png = File(System.getProperty("png", "target/screen.png"))
        ScreenDriver.savePng(activity, png)
        println("Screen saved to " + png.absolutePath)
    }
}
