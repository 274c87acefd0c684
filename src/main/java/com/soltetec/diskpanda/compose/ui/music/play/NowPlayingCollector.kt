/*
 * Starts lyric loading when an emitted media item's fid extra differs from the fid in the UI
 * state. The shared job reference holds the current load, and the next such item cancels it.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.media3.common.MediaItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class NowPlayingCollector(
    private val model: MusicPlayViewModel,
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
) : FlowCollector<MediaItem> {
    override suspend fun emit(value: MediaItem) {
        if (value.mediaMetadata.extras?.getString("fid") != model._uiState.value.fid) {
            //删除之前加载歌词的协程
            job.element?.cancel()
            job.element =
                scope.async {
                    // Any exception from loading is dropped, so the job ends quietly.
                    try {
                        model.loadMusicLyric(value)
                    } catch (_: Exception) {
                    }
                }
        }
    }
}
