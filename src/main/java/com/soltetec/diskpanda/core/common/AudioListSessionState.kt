/*
 * Keeps the audio list page's session state in process-wide state flows: current tracks, list info
 * and page visibility. Each setter replaces the whole value, so collectors always see the latest
 * snapshot. Tracks start empty, info starts null and visibility starts false.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.core.model.AudioListInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 音频列表页会话状态。
 */
object AudioListSessionState {
    private val _tracks = MutableStateFlow<List<com.soltetec.diskpanda.model.AudioItem>>(emptyList())
    val tracks: StateFlow<List<com.soltetec.diskpanda.model.AudioItem>> = _tracks.asStateFlow()

    private val _info = MutableStateFlow<AudioListInfo?>(null)
    val info: StateFlow<AudioListInfo?> = _info.asStateFlow()

    /** 音频列表页是否当前可见。 */
    private val _pageVisible = MutableStateFlow(false)
    val pageVisible: StateFlow<Boolean> = _pageVisible.asStateFlow()

    fun setPageVisible(visible: Boolean) {
        _pageVisible.value = visible
    }

    fun updateInfo(info: AudioListInfo?) {
        _info.value = info
    }

    fun updateTracks(tracks: List<com.soltetec.diskpanda.model.AudioItem>) {
        // StateFlow skips assignments equal to the current value, so an equal list triggers no new
        // emission.
        _tracks.value = tracks
    }
}
