/*
 * Registers the navigation entry for MoreTorrentNavKey, shown as a tall bottom sheet. The entry
 * gets its view model from Hilt and renders MoreTorrentScreen from the collected UI state. Done
 * goes back, tapping an item opens it by fid, and the load-more callback asks the view model for
 * the next page.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.MoreTorrentNavKey
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentUiState
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentViewModel
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort

/**
 * 更多种子 Entry 提供者
 *
 * 注册 [MoreTorrentNavKey] 对应的页面，以 BottomSheet（TallContent）形式展示。
 * 点击项时通过 [TorrentContentRouterPort.openByFid] 打开。
 */
fun EntryProviderScope<NavKey>.moreTorrentEntry(
    navigator: Navigator,
    context: Context,
    torrentContentRouterPort: TorrentContentRouterPort,
    addCloudDownloadPlatformPort: AddCloudDownloadPlatformPort,
) {
    // The bottomSheet metadata is what makes BottomSheetSceneStrategy present this entry as a
    // sheet. The key argument is ignored because the screen takes its data from the view model.
    entry<MoreTorrentNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { _ ->
        val viewModel: MoreTorrentViewModel = hiltViewModel()
        // Each new value of uiState recomposes the sheet.
        val uiState: MoreTorrentUiState by viewModel.uiState.collectAsState()

        // The path is read on each composition of this entry. The item-click lambda captures it,
        // so a tap uses the value from the latest recomposition rather than looking it up again.
        val savePath = addCloudDownloadPlatformPort.getLastSavePath()

        MoreTorrentScreen(
            uiState = uiState,
            onDoneClick = navigator::goBack,
            onItemClick = { item ->
                torrentContentRouterPort.openByFid(context, item.fid, item.fileName, savePath, navigator)
            },
            onLoadMore = viewModel::loadNextPage,
        )
    }
}
