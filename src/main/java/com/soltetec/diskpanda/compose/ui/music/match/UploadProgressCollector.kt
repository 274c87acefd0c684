/*
 * Sets the upload state to Uploading with the list size as total. It keeps any completed count
 * already recorded, or uses zero.
 */
package com.soltetec.diskpanda.compose.ui.music.match

internal fun MatchMusicInfoViewModel.updateUploadProgress(list: List<MatchMusicData>) {
    val total = list.size
    val completed = (_uploadState.value as? SaveMusicInfoState.Uploading)?.completed ?: 0
    _uploadState.value = SaveMusicInfoState.Uploading(completed, total)
}
