/*
 * Process-wide cast-start signal; tryEmit never suspends, one spare buffer slot absorbs a pending
 * emission, and emissions with no collector are dropped.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object CastStartNotifier {
    private val _signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits each time [notifyCastStarted] is called. */
    val signals = _signals.asSharedFlow()

    fun notifyCastStarted() {
        _signals.tryEmit(Unit)
    }
}
