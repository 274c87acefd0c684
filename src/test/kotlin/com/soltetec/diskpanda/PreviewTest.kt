package com.soltetec.diskpanda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import com.soltetec.diskpanda.view.widget.photoview.PhotoView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/**
 * Area 3, file preview: each file's bytes uploaded by the test through the upload host's protocol (upload server,
 * chunk, file_add), then opened by a tap on it in the Files tab, as a person would, and its content checked on screen.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        const val FILES = 1
    }

    /** A PNG the test draws: [w]x[h], left half [left], right half [right]. */
    private fun png(w: Int, h: Int, left: Int, right: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(left)
        canvas.drawRect(w / 2f, 0f, w.toFloat(), h.toFloat(), Paint().apply { color = right })
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** A PDF of [pages] pages, each with one line of text, written object by object with its cross-reference table. */
    /** The views of every window, of this class. */
    private fun <T : View> views(cls: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(view: View) {
            if (cls.isInstance(view)) found += cls.cast(view)!!
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        return found
    }

    /** The bitmap the image viewer shows, once Glide has put it there. */
    private fun shownBitmap(app: AppDriver): Bitmap = app.idleUntil("an image in the viewer") {
        views(PhotoView::class.java).firstNotNullOfOrNull { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap }
    }

    @Test
    fun imageViewer() {
        val uid = AppDriver.user("preview-image")
        uploaded(uid, "a sunset.png", png(64, 48, Color.RED, Color.BLUE))
        uploaded(uid, "b lake.png", png(40, 40, Color.GREEN, Color.GREEN))

        val app = AppDriver.signIn("preview-image")
        app.tapTab(FILES)
        app.tap("a sunset.png")
        val first = shownBitmap(app)
        assertEquals(listOf(64, 48), listOf(first.width, first.height))
        assertEquals(Color.RED, first.getPixel(8, 24))
        assertEquals(Color.BLUE, first.getPixel(56, 24))

        // Swiping to the next image of the folder shows the second one.
        val pager = app.nodes().first { SemanticsActions.ScrollBy in it.config && it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }
        pager.config[SemanticsActions.ScrollBy].action!!.invoke(pager.size.width.toFloat(), 0f)
        app.waitFor("b lake.png")
        app.idleUntil("the second image") {
            views(PhotoView::class.java).mapNotNull { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap }
                .firstOrNull { it.width == 40 && it.getPixel(20, 20) == Color.GREEN }
        }
    }

    @Test
    fun imageDetails() {
        val uid = AppDriver.user("preview-details")
        uploaded(uid, "harbour.png", png(64, 48, Color.RED, Color.BLUE))

        // The more-sheet's Details of an image: its metadata (file_more_info: the size the server read from its bytes).
        val app = AppDriver.signIn("preview-details")
        app.tapTab(FILES)
        app.tapBeside("harbour.png")
        app.tap(app.string(R.string.more_action_details))
        app.waitFor("64x48")
    }
}
