package com.soltetec.diskpanda.core.common

import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager

/**
 * Mounted storage volumes.
 */
object SDCardUtils {

    /** Root paths of the mounted volumes (internal storage and removable cards). */
    @JvmStatic
    fun getMountedSDCardPath(context: Context): List<String> {
        val result = ArrayList<String>()
        // getExternalFilesDirs gives one dir per mounted volume: <volume>/Android/data/<pkg>/files.
        context.getExternalFilesDirs(null).filterNotNull().forEach { dir ->
            if (Environment.getExternalStorageState(dir) == Environment.MEDIA_MOUNTED) {
                val root = dir.path.substringBefore("/Android/data/")
                if (root.isNotEmpty() && root !in result) result.add(root)
            }
        }
        if (result.isEmpty()) {
            (context.getSystemService(Context.STORAGE_SERVICE) as? StorageManager)?.let { sm ->
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    sm.storageVolumes.forEach { v -> v.directory?.path?.let { if (it !in result) result.add(it) } }
                }
            }
        }
        return result
    }
}
