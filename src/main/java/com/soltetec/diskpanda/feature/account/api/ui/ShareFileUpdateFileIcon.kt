/*
 * Chooses the icon for a file entry. When showShareIcon is true, it draws the share-file mipmap
 * image. Otherwise it calls FileIcon with the file name and thumb, but with withThumb false, an
 * empty share type, square corners and the non-grid audio style.
 */
package com.soltetec.diskpanda.feature.account.api.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun ShareFileUpdateFileIcon(
    fileName: String,
    showShareIcon: Boolean,
    thumb: String,
    modifier: Modifier,
) {
    if (showShareIcon) {
        ImmutableImage(R.mipmap.ic_share_file, modifier)
    } else {
        FileIcon(
            filename = fileName,
            withThumb = false,
            fileShareType = FileShareType.EMPTY,
            thumb = thumb,
            roundedIcon = false,
            useGridAudioList = false,
            modifier = modifier,
        )
    }
}
