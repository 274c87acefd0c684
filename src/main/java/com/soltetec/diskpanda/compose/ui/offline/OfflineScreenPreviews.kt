/*
 * Compose previews for the offline screen: one shows the vertical more icon at 20 dp, the other
 * renders the screen with eleven identical sample files.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.db.entity.OfflineFile

@Composable
@Preview
fun moreIconPreview() {
    ImmutableImage(resId = R.mipmap.ic_vertical_more, modifier = Modifier.size(20.dp))
}
@Composable
@Preview
fun offlineScreenPreview() {
    val files = ArrayList<OfflineFile>()
    // 0 until 11 gives indices 0 to 10, so eleven files, and the index is unused, so every entry
    // is the same.
    for (i in 0 until 11) {
        val file = OfflineFile()
        file.fileName = "filenamefilenamefilenamefilenamefilenamefilenamefilenamefilenamefilename.mp4"
        file.pathFormat = "FEB/Movies"
        file.fileSizeFormat = "20.45MB"
        file.time = "3d"
        file.ccNum = 99
        files.add(file)
    }
    // Starts from the default state so only the file list differs.
    val uiState = OfflineUiState.default.copy(offlineFiles = files)
    // Actions go to a no-op handler, so clicks in the preview have no effect.
    OfflineScreen(false, state = uiState, onAction = ::ignoreOfflineAction)
}
private fun ignoreOfflineAction(action: OfflineAction) {
}
