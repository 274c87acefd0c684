/*
 * Holds a preview composable that builds fixed sample data and passes it to
 * OfflineHubScreenContent, so the hub screen can render without real state. It makes three
 * OfflineHubItem values that differ only in name (file0.mp4 to file2.mp4) and wraps them in an
 * OfflineHubUiState. It then builds an OfflineHubIconSet and passes no-op lambdas for navigation,
 * cancel, list and done.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigation
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState

/**
 * previewContent is a val on an object, so its lambda is created once and shared by every caller.
 * The arguments to OfflineHubScreenContent are positional, so their order must match that
 * function's parameters. Every item has ccNum 1, so each card takes the count-icon branch in
 * OfflineHubItemRowContent.
 */
internal object ComposableSingletonsOfflineHubScreen {

    // Sample content with three items; icons are Android framework drawable ids.
    val previewContent: @Composable () -> Unit = {
        val data = List(3) { counter ->
            OfflineHubItem(
                name = "file$counter.mp4",
                path = "/offline",
                track = "",
                mediaFolderName = "3d",
                fileSize = "20 MB",
                relativePath = "FEB/Movies",
                ccEnabled = false,
                ccName = "",
                ccPath = "",
                ccNum = 1,
                coverRes = 17301567,
                isVideo = true,
            )
        }

        val uiState = OfflineHubUiState(
            cardList = data
        )

        val iconSet = OfflineHubIconSet(
            cardMoreIconRes = 17301561,
            cardCoverIconRes = 17301567,
            cardCoverBgIconRes = 17301584,
            ccEmptyIconRes = 17301573,
            ccCountIconRes = 17301569,
            cardLeftIconRes = 17301569
        )
        val onNavigation: (OfflineHubNavigation) -> Unit = { }
        val onList: (List<OfflineHubItem>) -> Unit = { }
        val onCancel: () -> Unit = { }
        val onDone: () -> Unit = { }
        OfflineHubScreenContent(
            false,
            uiState,
            iconSet,
            onNavigation,
            onCancel,
            onList,
            onDone,
        )
    }
}
