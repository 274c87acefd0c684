/*
 * Bridges the read-session status contract to the app-wide TtsSessionSignals object. Reads and
 * writes convert between the session status and playback status types, while title, chapter and
 * detail text pass through unchanged. Because this class holds no state, every instance shares
 * that one global signal holder.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.common.TtsSessionSignals
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsSignalBusPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsStatus
import javax.inject.Inject

class ReadSessionTtsSignalBusPortImpl @Inject constructor() : ReadSessionTtsSignalBusPort {

    override fun currentTtsStatus(): ReadSessionTtsStatus =
        TtsSessionSignals.status.value.toReadSessionStatus()

    override fun publishTtsStatus(status: ReadSessionTtsStatus) {
        TtsSessionSignals.setStatus(status.toPlaybackStatus())
    }

    override fun publishTtsInfo(title: String, chapter: String, detail: String) {
        TtsSessionSignals.setInfo(title, chapter, detail)
    }

    override fun publishListenerChapter(title: String) {
        TtsSessionSignals.publishListenerChapter(title)
    }
}
