/*
 * Counter flow for detail reloads: each refresh atomically increments it, so the StateFlow always
 * holds a new value and collectors are notified.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// 媒体详情刷新状态
object MediaDetailRefreshState {
    private val _refreshState = MutableStateFlow(0)
    val refreshState = _refreshState.asStateFlow()

    // 通知媒体详情变化
    fun refresh() {
        _refreshState.update {
            it + 1
        }
    }
}
