/*
 * Groups the callbacks an offline media list uses for pausing, resuming, playing, subtitles,
 * transfers, downloading more and deleting files.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * Every handler except onTransferClick takes untyped arguments, so their meaning rests with
 * whoever builds this bundle.
 */
data class OfflineMediaListAppCallbacks(
    val onPauseDownload: (Any?) -> Unit,
    val onResumeDownload: (Any?) -> Unit,
    val onPlayFile: (Any?) -> Unit,
    val onSubtitleClick: (Any?) -> Unit,
    val onTransferClick: () -> Unit,
    val onDownloadMoreClick: (Any?, Any?) -> Unit,
    val onDeleteFiles: (Any?) -> Unit,
)
