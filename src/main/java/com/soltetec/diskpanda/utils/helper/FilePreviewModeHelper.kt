/*
 * Reads and writes a preview mode for each file id through a DAO held by a lazily created
 * singleton. A null file id is looked up and stored as an empty string.
 */
package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.dao.FilePreviewModeDao
import com.soltetec.diskpanda.db.entity.FilePreviewMode

class FilePreviewModeHelper private constructor() {

    /**
     * Returns the stored mode, or the sentinel string file_preview_mode_null when no row exists
     * for the id.
     */
    fun getFilePreviewMode(fid: String?): String {
        val filePreviewModel: FilePreviewMode? = filePreviewMode.getByFid(fid ?: "")
        if (filePreviewModel != null) {
            return filePreviewModel.mode
        }
        return "file_preview_mode_null"
    }

    /**
     * On a miss, returns a new entity carrying the sentinel mode without inserting it, so callers
     * get a non-null value and nothing is written.
     */
    fun getFilePreviewModeModel(fid: String?): FilePreviewMode {
        return filePreviewMode.getByFid(fid ?: "")?: FilePreviewMode().apply {
            this.mode = "file_preview_mode_null"
        }
    }

    /**
     * Updates the mode and manual flag on an existing row, or inserts a new row holding them.
     */
    fun saveFilePreviewMode(fid: String?, mode: String?, manual: Boolean) {
        val filePreviewModel: FilePreviewMode? = filePreviewMode.getByFid(fid ?: "")
        if (filePreviewModel != null) {
            filePreviewModel.mode = mode
            filePreviewModel.isManual = manual
            filePreviewMode.update(filePreviewModel)
        } else {
            filePreviewMode.insert(FilePreviewMode().apply {
                this.fid = fid ?: ""
                this.mode = mode
                this.isManual = manual
            })
        }
    }

    /**
     * The JVM name is changed because the getter of the instance property already compiles to
     * getInstance.
     */
    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): FilePreviewModeHelper = instance

        // The dao is bound when the singleton is first created
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            filePreviewMode = appDb.filePreviewModeDao
            FilePreviewModeHelper()
        }

        private lateinit var filePreviewMode: FilePreviewModeDao
    }

}
