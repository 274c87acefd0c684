package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeList

/**
 * 通知列表内容
 * 直接交给 ShareFileUpdateNoticeList 渲染
 */
internal val accountStackNavContent: @Composable (
    LazyPagingItems<ShareFileUpdateListRow>,
    (ShareFileUpdateListRow) -> Unit,
    (ShareFileUpdateListRow) -> Unit,
    (ShareFileUpdateListRow) -> Unit,
    Modifier,
    // 文件类型图标提供函数
    @Composable (String) -> Unit,
) -> Unit = { pagingItems, onItemClick, onAvatarClick, onFileCardClick, modifier, fileIcon ->
    ShareFileUpdateNoticeList(
        pagingItems,
        onItemClick,
        onAvatarClick,
        onFileCardClick,
        modifier,
        fileIcon
    )
}
