/*
 * Shows playlist toasts through the shared ToastUtils short toast and keeps no state.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistToastPlatformPort
import javax.inject.Inject

class PlaylistToastPlatformPortImpl @Inject constructor() : PlaylistToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
