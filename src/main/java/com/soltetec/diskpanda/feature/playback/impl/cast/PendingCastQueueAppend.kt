/*
 * FIFO buffer: defer adds to the tail, drainIfReady does nothing until ready and then empties
 * front-first into append, and clear drops items unsent.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

/**
 * Cast 会话 remote 播放列表尚未就绪时，暂存待追加的选集；就绪后按入队顺序 drain。
 */
internal class PendingCastQueueAppend<T> {
    private val items = ArrayDeque<T>()

    val size: Int
        get() = items.size

    fun clear() {
        items.clear()
    }

    fun defer(item: T) {
        items.addLast(item)
    }

    fun drainIfReady(ready: Boolean, append: (T) -> Unit) {
        if (!ready) return
        while (items.isNotEmpty()) {
            // Each item is removed before append runs, so if append throws, that item is lost and
            // the rest stay queued.
            append(items.removeFirst())
        }
    }
}
