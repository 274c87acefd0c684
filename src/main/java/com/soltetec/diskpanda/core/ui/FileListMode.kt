/*
 * Shows an 18dp clickable icon for the current preview mode. The caller owns the mode and changes
 * it in modeClick, after which recomposition picks the new icon through getPreViewModeIcon.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FilePreviewMode

// 预览模式切换图标，点击触发 modeClick
@Composable
fun FileListModeContent(filePreviewMode: FilePreviewMode, modeClick: () -> Unit, modifier: Modifier = Modifier){
    ImmutableImage(getPreViewModeIcon(filePreviewMode), modifier.size(18.dp)
        .clickable(onClick = modeClick))
}
@Composable
fun getPreViewModeIcon(filePreviewMode: FilePreviewMode): Int{
    // The when has no else branch, so adding a FilePreviewMode value will not compile until this
    // when gets a branch for it.
    return when(filePreviewMode){
        FilePreviewMode.LIST -> R.mipmap.ic_switch_to_list_mode
        FilePreviewMode.THUMB -> R.mipmap.ic_recent_mode_thumb_no_filename
        FilePreviewMode.THUMB_NO_FILENAME -> R.mipmap.ic_switch_to_preview_mode
        FilePreviewMode.STAGGERED -> R.mipmap.ic_file_preview_mode_staggered
    }
}
