/*
 * Shows short toasts for playback by passing the message, which may be null, straight to the
 * shared ToastUtils.showShort.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import javax.inject.Inject

internal class PlaybackToastPlatformPortImpl @Inject constructor() : PlaybackToastPlatformPort {
    override fun showShort(message: String?) {
        ToastUtils.showShort(message)
    }
}
