/*
 * Writes an image list into a Bundle under type, data and position keys, reads data and position
 * back, and picks a thumbnail URL for one preview model.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel

fun filePreviewExtrasForImageList(files: List<FilePreviewModel>, initialIndex: Int): Bundle {
    return bundleOf(
        "type" to FilePreviewType.IMG_LIST_SHOW.code,
        "data" to ArrayList(files),
        "position" to initialIndex,
    )
}

fun filePreviewImageListFromExtras(extras: Bundle?, fallback: FilePreviewModel): Pair<List<FilePreviewModel>, Int> {
    @Suppress("DEPRECATION")
    val list = extras?.getParcelableArrayList<FilePreviewModel>("data").orEmpty()
    val position = extras?.getInt("position", 0) ?: 0
    // An empty or missing list becomes a one-item list holding fallback, so callers always get a
    // non-empty list.
    val safe = if (list.isEmpty()) listOf(fallback) else list
    return safe to position
}

/**
 * Checks thumb_big, then thumb, then thumb_small, then url, skipping null or blank values, and
 * returns empty if none qualify.
 */
fun FilePreviewModel.pickThumbUrl(): String {
    if (!thumb_big.isNullOrBlank()) return thumb_big.orEmpty()
    if (!thumb.isNullOrBlank()) return thumb.orEmpty()
    if (!thumb_small.isNullOrBlank()) return thumb_small.orEmpty()
    if (!url.isNullOrBlank()) return url.orEmpty()
    return ""
}
