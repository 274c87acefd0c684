package com.soltetec.diskpanda.feature.playback.api.bridge

/**
 * Each load reports start, then either success with the page or error, whose cause may be null.
 */
interface VideoPlayList<T> {
    fun loadVideoList(start: () -> Unit, success: (T) -> Unit, error: (Throwable?) -> Unit)
    fun loadNextVideoList(start: () -> Unit, success: (T) -> Unit, error: (Throwable?) -> Unit)
    fun loadLastVideoList(start: () -> Unit, success: (T) -> Unit, error: (Throwable?) -> Unit)
}
