/*
 * Holds one selectable entry; fid, fidOrg and fileName are nullable, so readers need null checks.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class PlaybackFileSelectItem(
    val fid: String?,
    val fidOrg: String?,
    val fileName: String?,
    val isDir: Boolean,
)
