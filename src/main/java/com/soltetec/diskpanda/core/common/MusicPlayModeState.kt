/*
 * Holds the current play mode name as a process-wide StateFlow, starting at "LIST_ONCE";
 * setModeName stores any string unchecked.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// 全局单例，共享播放模式状态
object MusicPlayModeState {
    private val _modeName = MutableStateFlow("LIST_ONCE")
    val modeName: StateFlow<String> = _modeName.asStateFlow()

    fun setModeName(mode: String) {
        _modeName.value = mode
    }
}
