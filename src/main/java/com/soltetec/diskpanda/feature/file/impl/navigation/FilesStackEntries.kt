/*
 * Fills one entry scope with the Files tab's folder routes and its notice page by forwarding
 * callbacks from a single FilesTabNavBindings object. fileNoticeEntry gets its own open-file and
 * open-comment handlers but shares onChannelClick with the folder routes. Its list slot is adapted
 * to bindings.noticeListContent. The paging items handed to that slot must hold
 * ShareFileUpdateListRow rows, because the cast to that type is not checked at runtime. The slot's
 * last argument is ignored in favour of bindings.fileIcon.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import compose.EntryScope

/**
 * Registers the Files tab's stack entries: the pushed folder pages ([filesRouteEntries]) and the
 * folder's notice log ([fileNoticeEntry]), all sharing the tab's [bindings].
 */
fun filesStackEntries(
    scope: EntryScope,
    navigator: Navigator,
    bindings: FilesTabNavBindings,
) {
    // Every route callback is taken straight from the bindings; none is wrapped or changed here.
    scope.filesRouteEntries(
        navigator = navigator,
        onOpenFile = bindings.onOpenFile,
        onOpenComment = bindings.onOpenComment,
        onChannelClick = bindings.onChannelClick,
        fileIcon = bindings.fileIcon,
        navigateToSearch = bindings.navigateToSearch,
        navigateToFileNotice = bindings.navigateToFileNotice,
        navigateToTransfer = bindings.navigateToTransfer,
        navigateToFileMoreAction = bindings.navigateToFileMoreAction,
        navigateFileSelectAction = bindings.navigateFileSelectAction,
        navigateToShareDialog = bindings.navigateToShareDialog,
        navigateToReviewDialog = bindings.navigateToReviewDialog,
        navigateMoveFile = bindings.navigateMoveFile,
        navigateAddFileDialog = bindings.navigateAddFileDialog,
    )
    // The notice list pages share-file update rows; its icon slot is filled from the bindings.
    scope.fileNoticeEntry(
        navigator = navigator,
        onOpenFile = bindings.onFileNoticeOpenFile,
        onOpenComment = bindings.onFileNoticeOpenComment,
        onChannelClick = bindings.onChannelClick,
        fileIcon = {},
        noticeListContent = { pagingItems, onItemClick, onAvatarClick, onFileCardClick, modifier, _ ->
            @Suppress("UNCHECKED_CAST")
            bindings.noticeListContent(
                pagingItems as LazyPagingItems<ShareFileUpdateListRow>,
                onItemClick,
                onAvatarClick,
                onFileCardClick,
                modifier,
                bindings.fileIcon,
            )
        },
    )
}
