/*
 * Shows the subtitle search-and-upload screen as a full-size overlay for the file identified by
 * fid. It forwards onDismiss unchanged and takes no modifier from the caller.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreen

@Composable
internal fun SearchUploadSubtitleOverlay(
    fid: String,
    onDismiss: () -> Unit,
) {
    SearchUploadSubtitleScreen(
        fid = fid,
        onDismiss = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    )
}
