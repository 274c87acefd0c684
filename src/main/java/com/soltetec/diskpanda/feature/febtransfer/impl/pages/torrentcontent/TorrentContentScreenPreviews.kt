/*
 * Renders TorrentContentScreen with a fixed sample tree: one expanded folder at depth 0 holding
 * two files at depth 1, only one of them selected. Every callback is a no-op and every size
 * formats to a constant string.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent

import androidx.compose.runtime.Composable

@Composable
fun previewTorrentContentScreen() {
    val sampleLeafA = TorrentFileUiNode(
        num = 2,
        name = "A.mp4",
        length = 1L * 1024 * 1024,
        depth = 1,
        isFolder = false,
        selected = true,
        childCount = 0L,
        childSelectCount = 0L,
        expanded = false,
        children = emptyList(),
    )
    val sampleLeafB = TorrentFileUiNode(
        num = 3,
        name = "B.srt",
        length = 10L * 1024,
        depth = 1,
        isFolder = false,
        selected = false,
        childCount = 0L,
        childSelectCount = 0L,
        expanded = false,
        children = emptyList(),
    )
    // childCount 2 and childSelectCount 1 agree with its children, of which only sampleLeafA is
    // selected.
    val sampleFolder = TorrentFileUiNode(
        num = 1,
        name = "Season 1",
        length = 0L,
        depth = 0,
        isFolder = true,
        selected = false,
        childCount = 2,
        childSelectCount = 1,
        expanded = true,
        children = listOf(sampleLeafA, sampleLeafB),
    )
    // selectedSummary is a fixed string, not derived from the state, so it does not follow the
    // sample's selection.
    TorrentContentScreen(
        uiState = TorrentContentUiState(
            loading = false,
            torrentName = "sample.torrent",
            totalSize = 2L * 1024 * 1024,
            roots = listOf(sampleFolder),
        ),
        selectedSummary = "1.0MB selected, 9.0GB left",
        onToggleSelectAll = ::emptyClickAction,
        onItemClick = ::emptyIndexAction,
        onSelectIconClick = ::emptyIndexSelect,
        onSelectSaveDir = ::emptyRetryAction,
        onBackClick = ::emptyBackAction,
        onDownloadClick = ::emptyConfirmAction,
        formatSize = ::formatSampleSize,
    )
}

/**
 * No-op handlers whose signatures match the screen's callbacks, so they can be passed as function
 * references.
 */
private fun emptyClickAction() = Unit

private fun emptyIndexSelect(index: Int) = Unit

private fun emptyRetryAction() = Unit

private fun emptyConfirmAction() = Unit

private fun emptyBackAction() = Unit

private fun emptyIndexAction(index: Int) = Unit

/**
 * Ignores its argument, so every size in the preview shows as 2.0MB.
 */
private fun formatSampleSize(size: Long): String = "2.0MB"
