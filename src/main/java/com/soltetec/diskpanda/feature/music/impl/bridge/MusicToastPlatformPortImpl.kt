/*
 * Shows short toast messages by forwarding each message unchanged to the shared ToastUtils helper.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import javax.inject.Inject

internal class MusicToastPlatformPortImpl @Inject constructor() : MusicToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
