package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Ticks each time the system clock's minute changes, for the reader's clock. */
object TimeChangedState {

    private var count = 0

    private val _tick = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** A running count of the ticks so far. */
    val tick: SharedFlow<Int> = _tick.asSharedFlow()

    fun notifyTick() {
        _tick.tryEmit(++count)
    }
}
