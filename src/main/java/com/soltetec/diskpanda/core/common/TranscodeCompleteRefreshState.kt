/*
 * Broadcasts finished fids without replay, so a collector sees only completions after it
 * subscribes.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The fid of each file whose transcoding finished. */
object TranscodeCompleteRefreshState {

    /**
     * Up to eight fids wait for slow collectors; tryEmit drops any beyond that.
     */
    private val _completedFids = MutableSharedFlow<String>(extraBufferCapacity = 8)

    val completedFids: SharedFlow<String> = _completedFids.asSharedFlow()

    fun notifyComplete(fid: String) {
        _completedFids.tryEmit(fid)
    }
}
