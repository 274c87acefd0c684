/*
 * Draws one row of the duplicate-clean list from a CleanFileItem. The when expression both picks
 * the case and ends early for Space, so the code after it only ever handles a File and its
 * FilePreviewModel. The file part reuses FileListItem in selection mode, feeding it null-safe
 * fields, and the two callbacks split the taps: the item body goes to onFileClick, the path line
 * to onOpen.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.main.file.FileListItem
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.isSelected
import com.soltetec.diskpanda.utils.getUsefulFid

/**
 * One entry of a duplicate group: a Space entry is a divider strip between duplicate sets; a File
 * entry is the file row (a tap selects it) with its path under it as a link that opens the file's
 * folder. An empty path shows the app name.
 */
@Composable
internal fun CleanFileRow(
    item: CleanFileItem,
    onFileClick: (FilePreviewModel) -> Unit,
    onOpen: (FilePreviewModel) -> Unit,
) {
    val file = when (item) {
        CleanFileItem.Space -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(FebTheme.colors.container)
            )
            // Returning from the composable here skips the Column below, so a Space entry emits
            // only the strip.
            return
        }
        is CleanFileItem.File -> item.file
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(8.dp))
        // Always in selection mode with the check mark from isSelected; null text fields become
        // empty strings and a long press does nothing. Flags differ: is_dir and showCustomThumb
        // must equal 1, while any nonzero is_collect, e.g. 2, counts as collected.
        FileListItem(
            selectMode = true,
            fid = file.getUsefulFid(),
            checked = file.isSelected,
            filename = file.file_name ?: "",
            fileShareType = file.toShareType(),
            isFolder = file.is_dir == 1,
            thumb = file.thumb ?: "",
            time = file.fileTimeFormat ?: "",
            size = file.fileSizeFormat ?: "",
            remark = file.remark ?: "",
            collected = file.is_collect != 0,
            downloadStatus = file.downloadStatus,
            thumbCached = file.showCustomThumb == 1,
            isCompact = false,
            itemClick = { onFileClick(file) },
            itemLongClick = {},
            onMoreClick = null,
            sharedElement = false
        )
        Spacer(modifier = Modifier.height(4.dp))
        // A null or empty path falls back to the app name; the tap is debounced and a long path is
        // cut to one ellipsized line.
        Text(
            text = file.path.orEmpty().ifEmpty { stringResource(R.string.app_name) },
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable { onOpen(file) },
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
