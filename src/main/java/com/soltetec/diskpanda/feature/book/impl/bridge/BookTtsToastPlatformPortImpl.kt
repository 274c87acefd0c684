/*
 * Passes the book TTS code's short toast messages straight to the shared ToastUtils helper.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import javax.inject.Inject

class BookTtsToastPlatformPortImpl @Inject constructor() : BookTtsToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
