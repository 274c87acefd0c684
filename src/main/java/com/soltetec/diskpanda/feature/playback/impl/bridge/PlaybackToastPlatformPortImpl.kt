package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort

/**
 * Shows short toasts through the shared ToastUtils.
 */
internal class PlaybackToastPlatformPortImpl : PlaybackToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
