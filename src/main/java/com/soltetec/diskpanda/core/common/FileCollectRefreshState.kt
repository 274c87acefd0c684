/*
 * Broadcasts the file id of each collect change to current collectors without suspending the
 * caller, and refreshSignals drops the id so listeners get only a tick.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

object FileCollectRefreshState {

    private val _collectChanged = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val collectChanged = _collectChanged.asSharedFlow()

    val refreshSignals: Flow<Unit> = collectChanged.map { }

    fun notifyCollectChanged(fid: String) {
        _collectChanged.tryEmit(fid)
    }
}
