package com.android.read.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.util.Size

/**
 * Loads the local images of a book for drawing on reader pages. Decoded bitmaps are kept in a
 * small memory cache keyed by path, since a page is redrawn often.
 */
object ImageProvider {

    private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    /** The decoded image at [path], or null when the path is empty or the file cannot be decoded. */
    @JvmStatic
    fun getImage(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        cache.get(path)?.let { return it }
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        cache.put(path, bitmap)
        return bitmap
    }

    /** Pixel size of the image at [path] without decoding it; 0 x 0 when it cannot be read. */
    @JvmStatic
    fun getImageSize(path: String): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return Size(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}
