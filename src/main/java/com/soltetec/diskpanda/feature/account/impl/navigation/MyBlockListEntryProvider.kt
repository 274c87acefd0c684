/*
 * Registers the MyBlockListNavKey destination, which feeds MyBlockListScreen with the view model's
 * loading flag and its paged blocked users, cast to PagingData of BlockedUserUi. Unblocking is
 * delegated to the view model, and the paging items are refreshed from its completion callback so
 * the list reloads without that user.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.BlockedUserUi
import com.soltetec.diskpanda.feature.account.api.navigation.MyBlockListNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListScreen
import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListViewModel
import compose.EntryScope
import kotlinx.coroutines.flow.Flow

fun EntryScope.myBlockListEntry(
    navigator: Navigator
) {
    entry<MyBlockListNavKey> { key ->
        val viewModel: MyBlockListViewModel = hiltViewModel()

        // 1. 在这里收集 loading 状态
        val isLoading by viewModel.loading.collectAsState()

        // 2. 初始化分页项
        @Suppress("UNCHECKED_CAST")
        val lazyPagingItems = (viewModel.pager as Flow<PagingData<BlockedUserUi>>).collectAsLazyPagingItems()

        MyBlockListScreen(
            // 传入 LazyPagingItems
            pagingItems = lazyPagingItems,

            // 3. 传入加载状态 (这里对应 MyBlockListScreen 里的 isLoading 参数)
            loading = isLoading,

            onBackClick = { navigator.goBack() },

            // 4. 处理解封逻辑
            onUnblock = { userId ->
                viewModel.unblock(userId) {
                    // 解封后，刷新 Paging 列表以移除该项
                    lazyPagingItems.refresh()
                }
            }
        )
    }
}
