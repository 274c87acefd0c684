package com.soltetec.diskpanda.core.ui.popup

import android.os.Build

/**
 * Pure policy / helpers for [AlbumSaveImageViewerPopupView] (API 29+ saves without legacy storage permission).
 */
object ImageViewerAlbumSave {
    /**
     * The default argument reads the running device's level; pass a value to test each side of API
     * 29 without a device.
     */
    fun needsWriteStoragePermission(sdkInt: Int = Build.VERSION.SDK_INT): Boolean =
        sdkInt < Build.VERSION_CODES.Q
}
