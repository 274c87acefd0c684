/*
 * Forwards every argument unchanged to TorrentContentScreen, so the navigation layer can host the
 * api-level TorrentContentNavKey.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreen

/**
 * 种子内容浏览 Entry Screen
 *
 * @Composable 薄包装，用于承接 api NavKey 并委托给 impl 中的 [TorrentContentScreen]。
 */
@Composable
fun TorrentContentEntryScreen(
    navKey: TorrentContentNavKey,
    onDismiss: () -> Unit,
    onSelectSaveDir: ((Bundle?) -> Unit) -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The arguments are positional, so they must match the order of TorrentContentScreen's
    // parameters.
    TorrentContentScreen(
        navKey,
        onDismiss,
        onSelectSaveDir,
        onToast,
        modifier,
    )
}
