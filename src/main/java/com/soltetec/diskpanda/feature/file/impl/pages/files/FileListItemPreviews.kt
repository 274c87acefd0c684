/*
 * Gives a device preview of FileListItem. previewAnimatedVisibility wraps it in an
 * AnimatedVisibility fixed at visible, which supplies the AnimatedVisibilityScope that
 * previewFileListItem passes on, along with fixed sample values and no-op callbacks.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.model.FileShareType

@DevicePreviews
@Composable
internal fun previewAnimatedVisibility() {
    // Because visible is true, the content shows at once. The lambda's receiver, this, is the
    // scope handed down.
    AnimatedVisibility(true) {
        previewFileListItem(this)
    }
}

@Composable
private fun previewFileListItem(scope: AnimatedVisibilityScope) {
    val type = FileShareType.COLLABORATE
    // Positional and named arguments are mixed here, so the positional ones bind by FileListItem's
    // parameter order. Reordering its parameters can shift these sample values without notice.
    FileListItem(
        animatedVisibilityScope = scope,
        isGranted = false,
        "",
        isScFile = false,
        filePathDesc = "JohnDoe.mp4",
        type,
        false,
        "",
        "2023-10-20",
        "120MB",
        "打扫打扫打扫",
        isOwner = true,
        downCount = 1,
        isHasDownloaded = true,
        isCollected = true,
        onFileShare = {},
        onAddToFrequentTransfer = {},
        onAddToCollect = {},
        isVideo = false,
        resolution = "1080P",
        duration = "00:00:00",
        progress = "0%",
        updateTime = "3天前"
    )
}
