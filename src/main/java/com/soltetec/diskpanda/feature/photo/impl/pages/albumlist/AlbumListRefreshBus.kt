/*
 * Broadcasts payload-free album list refresh requests: post() emits into a shared flow that
 * collectors read through events.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 进程内的相册列表刷新事件。
 */
object AlbumListRefreshBus {
    /**
     * With no replay, only active collectors see a post; the single buffer slot drops the oldest,
     * so tryEmit never suspends or fails.
     */
    private val _events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    /** 请求相册列表页强制 refresh 分页 */
    fun post() {
        _events.tryEmit(Unit)
    }
}
