/*
 * Runs replaceInfo for one item, first setting upload progress from the list size, and turns any
 * error into an empty-string emission.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal inline fun MatchMusicInfoViewModel.replaceInfoFlow(
    data: MatchMusicData,
    list: List<MatchMusicData>
): Flow<Any?> = replaceInfo(data)
    .onStart { updateUploadProgress(list) }
    .catch { t -> emitEmptyOnError(t) }
