/*
 * Java-callable static entry points to the core ImageUtils bitmap helpers; every method forwards
 * to it, either filling in null as the first argument or supplying a default recycle flag.
 */
package com.soltetec.diskpanda.utils

import android.graphics.Bitmap
import java.io.File

/**
 * Bitmap helpers for the older screens, as the core ImageUtils.
 */
object ImageUtils {

    @JvmStatic
    fun save2Album(bitmap: Bitmap, dirName: String, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean): File? =
        com.soltetec.diskpanda.core.common.ImageUtils.save2Album(null, bitmap, dirName, format, quality, recycle)

    @JvmStatic
    fun compressBySampleSize(bitmap: Bitmap, maxWidth: Int, maxHeight: Int, recycle: Boolean): Bitmap? =
        com.soltetec.diskpanda.core.common.ImageUtils.compressBySampleSize(bitmap, maxWidth, maxHeight, recycle)

    /**
     * Same as the four-argument form with recycle set to false.
     */
    @JvmStatic
    fun compressBySampleSize(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? =
        compressBySampleSize(bitmap, maxWidth, maxHeight, false)
}
