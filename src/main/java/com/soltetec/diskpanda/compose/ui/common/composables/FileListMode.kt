/*
 * Shows a clickable 18dp icon for the current preview mode. getPreViewModeIcon maps each
 * FilePreviewMode to a mipmap. A click only calls modeClick, so changing the mode is left to the
 * caller.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun FileListModeContent(
    filePreviewMode: FilePreviewMode,
    modeClick:()->Unit,
    modifier: Modifier = Modifier
){
    val modeIcon = getPreViewModeIcon(filePreviewMode)
    // size and clickable are chained after the caller's modifier, so the touch target is the 18dp
    // icon itself.
    ImmutableImage(modeIcon,modifier.size(18.dp).clickable(onClick = modeClick))
}

@Composable
fun getPreViewModeIcon(filePreviewMode: FilePreviewMode):Int{
    // The when has no else branch, so any new FilePreviewMode value must be given an icon here
    // before the code compiles.
    return when(filePreviewMode){
        FilePreviewMode.LIST -> R.mipmap.ic_switch_to_list_mode
        FilePreviewMode.THUMB -> R.mipmap.ic_recent_mode_thumb_no_filename
        FilePreviewMode.THUMB_NO_FILENAME -> R.mipmap.ic_switch_to_preview_mode
        FilePreviewMode.STAGGERED -> R.mipmap.ic_file_preview_mode_staggered
    }
}
