package com.soltetec.diskpanda.core.common

import android.content.Context
import android.os.StatFs

/**
 * Free storage space.
 */
object MemoryUtils {

    /** Free bytes on the storage holding the app's external files (its internal files without one). */
    @JvmStatic
    fun getAvailSpaceSize(context: Context): Long {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return try {
            StatFs(dir.path).availableBytes
        } catch (e: IllegalArgumentException) {
            0L
        }
    }
}
