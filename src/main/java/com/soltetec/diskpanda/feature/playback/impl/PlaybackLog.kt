package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.common.FebBoxLogGate
import com.soltetec.diskpanda.core.common.LogUtils

/**
 * Playback logging, written only while the FebBox log gate is on.
 */
internal object PlaybackLog {
    private const val TAG = "Playback"

    fun i(tag: String, message: String) {
        if (!FebBoxLogGate.isEnabled()) return
        LogUtils.logNormal(tag, message)
    }

    fun d(message: String) {
        if (!FebBoxLogGate.isEnabled()) return
        LogUtils.logD(TAG, message)
    }
}
