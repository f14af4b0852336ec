/*
 * Runs each `Outline` overload under Robolectric and checks the object it returns or the fields it
 * sets on the object passed in. Each block builds fresh inputs, so no block depends on an earlier
 * one.
 */
package androidx.emoji2.text.flatbuffer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Region
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.emoji2.text.flatbuffer.`Utf8Old$$ExternalSyntheticApiModelOutline0` as Outline

@RunWith(RobolectricTestRunner::class)
class Utf8OldTest {
    @Test
    fun eachOverloadBuildsOrWritesWhatItsArgumentsPick() {
        val region = Region(0, 0, 10, 10)
        // A map with one entry should give a region count of 1, with that region at index 0.
        val touch = Outline.m(mapOf(region to View(RuntimeEnvironment.getApplication())))
        assertEquals(1, touch.regionCount)
        assertEquals(region, touch.getRegionAt(0))

        val uri = Uri.parse("content://media/images")
        val trigger = Outline.m(uri, 1)
        assertEquals(uri, trigger.uri)
        assertEquals(1, trigger.flags)

        val options = BitmapFactory.Options()
        val srgb = ColorSpace.get(ColorSpace.Named.SRGB)
        val p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        Outline.m(options, Bitmap.Config.RGB_565)
        Outline.m(options, srgb)
        assertEquals(Bitmap.Config.RGB_565, options.outConfig)
        assertSame(srgb, options.inPreferredColorSpace)
        // `outColorSpace` is still null here, so the color-space call above changed only
        // `inPreferredColorSpace`.
        assertNull(options.outColorSpace)
        // `m$1` with the P3 space sets `outColorSpace`, while the sRGB preference stays in place,
        // so the two color-space overloads write different fields.
        Outline.`m$1`(options, p3)
        assertSame(p3, options.outColorSpace)
        assertSame(srgb, options.inPreferredColorSpace)

        val editorInfo = EditorInfo()
        Outline.m(editorInfo, arrayOf("image/png"))
        assertArrayEquals(arrayOf("image/png"), editorInfo.contentMimeTypes)
    }
}
