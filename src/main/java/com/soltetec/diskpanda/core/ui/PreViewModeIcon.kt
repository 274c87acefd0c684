package com.soltetec.diskpanda.core.ui

import com.android.resources.R
import com.soltetec.diskpanda.core.model.FilePreviewMode

/**
 * Icon resource of the switch that shows the current file list mode; the same mapping the legacy
 * FileListMode uses.
 */
private fun previewModeIcon(filePreviewMode: FilePreviewMode): Int {
    return when (filePreviewMode) {
        FilePreviewMode.LIST -> R.mipmap.ic_switch_to_list_mode
        FilePreviewMode.THUMB -> R.mipmap.ic_recent_mode_thumb_no_filename
        FilePreviewMode.THUMB_NO_FILENAME -> R.mipmap.ic_switch_to_preview_mode
        FilePreviewMode.STAGGERED -> R.mipmap.ic_file_preview_mode_staggered
    }
}

@JvmName("modeIcon")
fun FilePreviewMode.getPreViewModeIcon(): Int = previewModeIcon(this)
