/*
 * Broadcasts album IDs through one process-wide hot flow: callers emit with post or publishEvent,
 * which do the same thing, and subscribers collect events.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 编辑相册完成后广播相册 ID 的事件总线。
 */
object AlbumDetailEditFinishedBus {

    /**
     * With no replay, only active collectors receive an ID. One buffer slot with DROP_OLDEST means
     * tryEmit never suspends; a newer ID replaces an unread one.
     */
    private val _events = MutableSharedFlow<Long>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<Long> = _events.asSharedFlow()

    fun post(albumId: Long) {
        _events.tryEmit(albumId)
    }

    fun publishEvent(albumId: Long) {
        post(albumId)
    }
}
