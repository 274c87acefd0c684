package com.soltetec.diskpanda.core.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes bitmaps and drawables to PNG files.
 */
object ConvertUtils {

    /** Saves [bitmap] as a PNG at [path] (replacing it); false on failure or a null bitmap. */
    @JvmStatic
    fun bitmap2File(path: String, bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        val file = File(path)
        if (!FileIoUtils.createOrExistsFile(file)) return false
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /** Draws [drawable] at its own size into a PNG at [path]; false on failure or a null drawable. */
    @JvmStatic
    fun drawable2File(path: String, drawable: Drawable?): Boolean {
        if (drawable == null) return false
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            drawable.bitmap
        } else {
            val w = drawable.intrinsicWidth.coerceAtLeast(1)
            val h = drawable.intrinsicHeight.coerceAtLeast(1)
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, w, h)
                drawable.draw(canvas)
            }
        }
        return bitmap2File(path, bitmap)
    }
}
