package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateFileIcon
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeList

/**
 * Files Tab 中分享文件更新列表的渲染。
 */
@Composable
fun composeShareFileUpdateNoticeList(
    pagingItems: LazyPagingItems<ShareFileUpdateListRow>,
    onItemClick: (ShareFileUpdateListItem) -> Unit,
    onAvatarClick: (ShareFileUpdateListItem) -> Unit,
    onFileCardClick: (ShareFileUpdateListItem) -> Unit,
    modifier: Modifier,
    fileIcon: @Composable (name: String, isDir: Boolean, thumb: String?, modifier: Modifier) -> Unit,
) {
    // Passes every argument through unchanged, including the caller-supplied file icon renderer.
    ShareFileUpdateNoticeList(
        pagingItems = pagingItems,
        onItemClick = onItemClick,
        onAvatarClick = onAvatarClick,
        onFileCardClick = onFileCardClick,
        modifier = modifier,
        fileIcon = fileIcon,
    )
}

/**
 * Renders the file icon for a share update row, suitable for the icon argument of the list above.
 */
@Composable
fun composeShareFileUpdateFileIcon(
    name: String,
    isDir: Boolean,
    thumb: String,
    modifier: Modifier,
) {
    ShareFileUpdateFileIcon(
        name,
        isDir,
        thumb,
        modifier,
    )
}
