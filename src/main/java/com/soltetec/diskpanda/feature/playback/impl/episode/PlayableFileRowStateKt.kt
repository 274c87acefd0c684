/*
 * Highlights a row whose non-blank fid equals currentFid and shows the offline icon when it is in
 * offlineFids; the download affordance stays off.
 */
@file:JvmName("PlayableFileRowStateKt")

package com.soltetec.diskpanda.feature.playback.impl.episode

fun playableFileRowState(
    fileFid: String?,
    currentFid: String?,
    offlineFids: Set<String> = emptySet(),
): PlayableFileRowState = PlayableFileRowState(
    highlighted = !fileFid.isNullOrBlank() && fileFid == currentFid,
    showDownloadAffordance = false,
    showOfflineIcon = !fileFid.isNullOrBlank() && offlineFids.contains(fileFid),
)
