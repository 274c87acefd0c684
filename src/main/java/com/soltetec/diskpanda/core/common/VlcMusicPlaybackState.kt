package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Position of the VLC music player, pushed by the playing service about once a second. */
object VlcMusicPlaybackState {

    private val _progress = MutableSharedFlow<Pair<Long, Long>>(replay = 1, extraBufferCapacity = 1)

    /** (position, duration), both in milliseconds; the last value is replayed to new collectors. */
    val progress: SharedFlow<Pair<Long, Long>> = _progress.asSharedFlow()

    fun setProgress(position: Long, duration: Long) {
        _progress.tryEmit(position to duration)
    }
}
