package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * One reorderable track row of the create/edit music list screen. [modifier] is the drag handle
 * modifier of the row; a click toggles the selection only in edit mode.
 */
@Composable
internal fun FileItem(
    file: FilePreviewModel,
    edit: Boolean,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier
) {
    AudioFileItem(
        selectable = edit,
        showSort = true,
        selected = file.isSelected,
        cover = file.thumb ?: "",
        name = file.file_name ?: "",
        artistName = file.artist ?: "",
        album = file.album ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (edit) onEdit()
            },
        sortModifier = modifier
    )
}
