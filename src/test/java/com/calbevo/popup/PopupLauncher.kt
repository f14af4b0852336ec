package com.calbevo.popup

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.WindowInsets
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * Starts the popup as Android's launcher would, with Robolectric as the host:
 * `mvn -B test -Dtest=PopupLauncher`. Its name ends in no "Test", so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PopupLauncher {
    @Test
    fun launch() {
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "random_audio.mp3")
        // Robolectric plays no sound: its media player is given the clip's length, taken from the
        // size of the placeholder clips, which are 32 kbit/s (4 bytes a millisecond).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo((clip.length() / 4).toInt(), 0) }
        val activity = Robolectric.buildActivity(MyApplication::class.java).create().start().resume().visible().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Idling runs the enter animation through: Robolectric moves the clock on for each frame.
        looper.idle()
        val decor = activity.window.decorView
        val screenshot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(screenshot))
        val png = File("target/popup.png")
        png.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
        println("system bars shown: ${decor.rootWindowInsets.isVisible(WindowInsets.Type.systemBars())}")
        println("clip: ${clip.absolutePath}, ${clip.length()} bytes")
        for (step in 1..100) {
            if (activity.isFinishing) break
            looper.idleFor(Duration.ofMillis(100))
        }
        println(if (activity.isFinishing) "the activity finished" else "the activity is still open")
    }
}
