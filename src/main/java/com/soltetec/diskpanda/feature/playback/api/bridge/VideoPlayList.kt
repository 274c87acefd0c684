package com.soltetec.diskpanda.feature.playback.api.bridge

/**
 * Each load reports start, then either success with the page or error with its message.
 */
interface VideoPlayList<T> {
    fun loadVideoList(start: () -> Unit, success: (List<T>) -> Unit, error: (String) -> Unit)
    fun loadNextVideoList(start: () -> Unit, success: (List<T>) -> Unit, error: (String) -> Unit)
    fun loadLastVideoList(start: () -> Unit, success: (List<T>) -> Unit, error: (String) -> Unit)

    /** True for a list of downloaded files on the device. */
    val isLocal: Boolean

    /** True for a list fetched from the server. */
    val isOnline: Boolean

    /**
     * A list holding every item at once that replaces this one for local playback; null when
     * there is none.
     */
    fun localList(): VideoPlayList<T>?

    /** The items loaded so far, in list order. */
    fun getInfoList(): List<T>
}
