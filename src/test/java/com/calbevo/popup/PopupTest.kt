/*
 * Tests the popup activity under Robolectric: its image and translucent theme, the zoom-in, the
 * copied and played clip, the error when there are no clips, and the zoom-out and close after the
 * clip ends. `setUp` clears `BeepManager`'s static list, registers the clip's length, and records
 * each created player in `player`. It also pauses the choreographer, so animations move only
 * through `idle`. Times use the constants in the companion object, and the clip is registered as
 * `CLIP_MS` long.
 */
package com.calbevo.popup

import android.app.Activity
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.os.Looper
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PopupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clip = File(app.cacheDir, "random_audio.mp3")
    private var player: MediaPlayer? = null

    @Before
    fun setUp() {
        // BeepManager keeps its clip list in a static field: start every test without it.
        BeepManager::class.java.getDeclaredField("audioResourceIds").apply { isAccessible = true }.set(null, null)
        // Registers a length of `CLIP_MS` (1000 ms) for the clip's path, so the player's
        // completion falls at a known time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.absolutePath), ShadowMediaPlayer.MediaInfo(CLIP_MS, 0))
        // Holds the most recent player the code creates; it stays null if none is created.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        // Animation frames then run only as the tests move the clock.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * `setup()` takes the activity through create, start, resume and visible.
     */
    private fun launch(): Activity = Robolectric.buildActivity(MyApplication::class.java).setup().get()

    // Moves the clock a frame at a time, so that each animation frame sees its own time.
    private fun idle(ms: Int) = repeat(ms / FRAME_MS) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS.toLong())) }

    /**
     * Expects the image to be the first child of the first child of the content view; a different
     * layout nesting throws `ClassCastException`.
     */
    private fun image(activity: Activity) =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView

    private fun assertImage(view: ImageView, alpha: Float, scaleId: Int) {
        // Reads the dimen resource as a float, following references, and compares it exactly
        // (delta 0).
        val scale = TypedValue().also { app.resources.getValue(scaleId, it, true) }.float
        assertEquals(alpha, view.alpha, 0f)
        assertEquals(scale, view.scaleX, 0f)
        assertEquals(scale, view.scaleY, 0f)
    }

    @Test
    fun launchShowsImageInTranslucentWindowAndZoomsIn() {
        val activity = launch()
        val view = image(activity)
        assertEquals(R.drawable.img, shadowOf(view.drawable).createdFromResId)
        val style = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        assertTrue(style.getBoolean(0, false))
        // Adds the slack because the first animation frame lags the start.
        idle(app.resources.getInteger(R.integer.entry_time) + FRAME_SLACK_MS)
        assertImage(view, 1f, R.dimen.scale)
    }

    @Test
    fun beepCopiesOneRawClipAndPlaysIt() {
        launch()
        val bytes = clip.readBytes()
        // Passes if the copied clip matches the bytes of any raw resource, found by reflecting
        // over `R.raw`'s fields.
        assertTrue(R.raw::class.java.fields.any { app.resources.openRawResource(it.getInt(null)).readBytes().contentEquals(bytes) })
        assertTrue(player!!.isPlaying)
    }

    @Test
    fun beepWithoutClipsFails() {
        val noClips = object : ContextWrapper(app) {
            // The package name "none" makes the clip lookup find no resources.
            override fun getPackageName() = "none"
        }
        val error = assertThrows(IllegalArgumentException::class.java) { BeepManager.getRandomAudio(noClips) }
        assertEquals("No audio resources found", error.message)
    }

    @Test
    fun clipEndZoomsOutAndCloses() {
        val activity = launch()
        val view = image(activity)
        // 900 ms is still before the 1000 ms clip end, so the image stays at full scale.
        idle(CLIP_MS - 100)
        assertFalse(activity.isFinishing)
        assertImage(view, 1f, R.dimen.scale)
        val departureTime = app.resources.getInteger(R.integer.departure_time)
        // Reaches the clip end, then half of the departure animation; the activity must not be
        // finishing yet.
        idle(100 + departureTime / 2)
        assertFalse(activity.isFinishing)
        // Covers the rest of the departure animation plus slack. That slack also absorbs the
        // milliseconds lost when departureTime is odd or ms is not a multiple of FRAME_MS.
        idle(departureTime / 2 + FRAME_SLACK_MS)
        assertTrue(activity.isFinishing)
        assertImage(view, 0f, R.dimen.departure_scale)
    }

    @Test
    fun leavingBeforeClipEndReleasesPlayer() {
        // Destroys the activity before the clip ends; the END state shows that the player was
        // released.
        Robolectric.buildActivity(MyApplication::class.java).setup().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    private companion object {
        const val CLIP_MS = 1000
        const val FRAME_MS = 10

        // Robolectric draws an animation's first frame a few frames after it starts.
        const val FRAME_SLACK_MS = 100
    }
}
