package com.soltetec.diskpanda.core.common

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Bitmap helpers; the work is done by the served utilcode ImageUtils.
 */
object ImageUtils {

    /**
     * Saves [bitmap] to the gallery (Pictures/[dirName], or the app's folder when blank); returns
     * the file, null on failure. [recycle] frees the bitmap afterwards. [context] is not needed and may be null.
     */
    @JvmStatic
    fun save2Album(
        context: Context?, bitmap: Bitmap, dirName: String, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean
    ): File? {
        return com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, dirName, format, quality, recycle)
    }

    /** [bitmap] decoded down (by a power of two) to fit [maxWidth] x [maxHeight]; null on failure. */
    @JvmStatic
    fun compressBySampleSize(bitmap: Bitmap, maxWidth: Int, maxHeight: Int, recycle: Boolean): Bitmap? =
        com.blankj.utilcode.util.ImageUtils.compressBySampleSize(bitmap, maxWidth, maxHeight, recycle)

    /** Width and height of an image file, [-1, -1] when it cannot be read. */
    @JvmStatic
    fun getImgSize(file: File?): IntArray = com.blankj.utilcode.util.ImageUtils.getSize(file)
}
