/*
 * Renders one entry of a lazy list of CleanFileItem values, given the list and a position, so it
 * can serve as a lazy list's item content. A Space entry becomes an 8dp full-width strip in the
 * theme's container color. A File entry becomes a selectable file row with its path underneath,
 * framed by 8dp spacers. Taps on the row go to fileClick and taps on the path go to filePathClick,
 * each receiving the file's FilePreviewModel; long-press and the more button do nothing here.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.main.file.FileListItem
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getUsefulFid

/**
 * The class takes a LazyItemScope and an index, matching the shape of a lazy list's indexed item
 * content, and reads the entry from items by that index.
 */
private class ChooseCleanFolderItemContent(
    private val items: List<CleanFileItem>,
    private val fileClick: (FilePreviewModel) -> Unit,
    private val filePathClick: (FilePreviewModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // items[i] throws for an index outside the list, so the item count given to the lazy list
        // must match items.size.
        val item = items[i]
        when(item) {
            CleanFileItem.Space -> {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(FebTheme.colors.container)
                )
            }
            is CleanFileItem.File -> {
                val file = item.file

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top and bottom spacers carry ignoreHorizontalParentPadding(16.dp), while
                    // the inner column holding the row and path does not.
                    Spacer(Modifier.height(8.dp).ignoreHorizontalParentPadding(16.dp))

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Fields that may be null fall back to empty strings. An is_dir of 1 marks
                        // a folder, any nonzero is_collect counts as collected, and a
                        // showCustomThumb of 1 sets thumbCached. selectMode is fixed to true, and
                        // checked follows file.isSelected.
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
                            itemClick = { fileClick.invoke(file) },
                            itemLongClick = { },
                            onMoreClick = { },
                            isTransferring = false,
                            sharedElement = false
                        )

                        Spacer(modifier = Modifier.height(4.dp))
                        // The path line is limited to one line and ellipsized, so long paths are
                        // cut off rather than wrapping.
                        Text(
                            text = file.path.orEmpty().ifEmpty { stringResource(R.string.app_name) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .debouncedClickable {
                                    filePathClick.invoke(file)
                                },
                            color = FebTheme.colors.secondaryText,
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.Underline,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .ignoreHorizontalParentPadding(16.dp)
                            .height(8.dp)
                    )
                }
            }
        }
    }
}
