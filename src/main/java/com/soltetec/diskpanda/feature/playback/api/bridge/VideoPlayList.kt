package com.soltetec.diskpanda.feature.playback.api.bridge

/**
 * Each load reports start, then either success with the page or error with its message.
 */
interface VideoPlayList<T> {
    fun loadVideoList(start: () -> Unit, success: (List<T>) -> Unit, error: (String) -> Unit)
    fun loadNextVideoList(start: () -> Unit, success: (List<T>) -> Unit, error: (String) -> Unit)
    fun loadLastVideoList(start: () -> Unit, success: (List<T>) -> Unit, error: (String) -> Unit)
}
