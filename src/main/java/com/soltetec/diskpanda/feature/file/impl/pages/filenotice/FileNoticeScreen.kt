/*
 * Shows the notice list for one shared file. It collects the view model's paged notices into
 * LazyPagingItems and wraps them in a titled scaffold with a back action. It also adds a loading
 * container tied to the view model's loading flag, then passes the items, the three click
 * callbacks and the file icon to the caller's noticeListContent slot. The slot decides how the
 * list looks; this screen only wires up data and callbacks.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem

@Composable
fun FileNoticeScreen(
    viewModel: FileNoticeViewModel,
    title: String,
    onBackClick: () -> Unit,
    onItemClick: (ShareFileUpdateListItem) -> Unit,
    onAvatarClick: (ShareFileUpdateListItem) -> Unit,
    onFileCardClick: (ShareFileUpdateListItem) -> Unit,
    fileIcon: @Composable () -> Unit,
    noticeListContent: @Composable (
        notices: LazyPagingItems<Any>,
        onItemClick: (ShareFileUpdateListItem) -> Unit,
        onAvatarClick: (ShareFileUpdateListItem) -> Unit,
        onFileCardClick: (ShareFileUpdateListItem) -> Unit,
        modifier: Modifier,
        fileIcon: @Composable () -> Unit
    ) -> Unit
) {
    // The pager is cached in the view model's scope, so collecting it again on recomposition
    // reuses the loaded pages instead of starting over.
    val notices = viewModel.pager.collectAsLazyPagingItems()
    ScaffoldDefault(
        title = title,
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize()
    ) {
        // 使用共通封装的 loading 容器（关闭时归 false）
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismissRequest = { viewModel.loading = false }
        ) {
            // Arguments are positional, so they must follow the slot's parameter order: notices,
            // the item, avatar and file-card callbacks, the modifier, then the icon.
            noticeListContent(
                notices,
                onItemClick,
                onAvatarClick,
                onFileCardClick,
                Modifier.fillMaxSize(),
                fileIcon
            )
        }

    }
}
