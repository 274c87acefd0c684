/*
 * Publishes each saved mark as a (fid, content) pair, and replay of one hands a late collector the
 * most recent save.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object FileMarkRefreshState {

    private val _markSavedState = MutableSharedFlow<Pair<String, String>>(replay = 1)

    val markSavedState = _markSavedState.asSharedFlow()

    fun notifyMarkSaved(fid: String, content: String) {
        _markSavedState.tryEmit(Pair(fid, content))
    }
}
