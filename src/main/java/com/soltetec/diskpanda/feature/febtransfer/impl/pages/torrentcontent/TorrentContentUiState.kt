/*
 * Screen state for a torrent's file tree; visible rows, selected size and the select-all flag are
 * computed from roots when each instance is built, and select-all is false when roots is empty.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent

data class TorrentContentUiState(
    val loading: Boolean = true,
    val submitting: Boolean = false,
    val torrentName: String = "",
    val totalSize: Long = 0L,
    val savePath: String = "",
    val roots: List<TorrentFileUiNode> = emptyList(),
) {
    val visibleNodes: List<TorrentFileUiNode> = flattenVisibleNodes(roots)

    val selectedSize: Long = calcSelectedSize(roots)

    val selectAll: Boolean = roots.isNotEmpty() && areAllLeavesSelected(roots)
}
