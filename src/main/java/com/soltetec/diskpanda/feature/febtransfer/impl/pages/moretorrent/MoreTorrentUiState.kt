/*
 * Immutable screen state for a paged list of recent torrents: the loaded items, flags that tell
 * the first load apart from later page loads, and whether more pages remain.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem

data class MoreTorrentUiState(
    val items: List<AddCloudDownloadRecentItem> = emptyList(),
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = true,
)
