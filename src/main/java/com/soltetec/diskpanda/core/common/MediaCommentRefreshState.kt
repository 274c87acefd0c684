/*
 * Broadcasts imdbIds whose comments changed. Replay of one hands the latest id to new collectors;
 * tryEmit never suspends, and its result is ignored.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// 媒体评论刷新状态
object MediaCommentRefreshState {
    private val _refreshState = MutableSharedFlow<String>(1)
    val refreshState = _refreshState.asSharedFlow()

    // 通知媒体评论变化，传递对应的imdbId
    fun notifyChanged(imdbId: String) {
        _refreshState.tryEmit(imdbId)
    }
}
