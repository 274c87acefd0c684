/*
 * Broadcasts refresh signals to every collector of refreshFlow. A new collector receives one Unit
 * as soon as it subscribes, so it can load without waiting for refresh(). Later calls to refresh()
 * reach all active collectors.
 */
package com.soltetec.diskpanda.core.data.book.refresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onSubscription
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 书籍分组刷新协调器，基于共享事件通道通知订阅者重新获取分组列表。
 */
@Singleton
class BookGroupsRefreshCoordinator @Inject constructor() {
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1)

    // 订阅时立即发出一次刷新信号
    val refreshFlow: Flow<Unit> = refreshSignal.asSharedFlow().onSubscription { emit(Unit) }

    suspend fun refresh() {
        refreshSignal.emit(Unit)
    }
}
