/*
 * Implements LoadView with a single XPopup loading dialog, while the page-level calls do nothing.
 * The popup is built on the first showLoadingView and reused after that; hideLoadingView and
 * dismiss both close it.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.core.ui.LoadView

internal class PlaybackComposeLoadView(
    private val context: Context,
) : LoadView {
    private var loadingPopupView: LoadingPopupView? = null

    override fun showLoadingPage() = Unit

    override fun hideLoadingPage() = Unit

    override fun showErrorPage() = Unit

    override fun showLoadingView() {
        // Returns early when the popup is already visible, so repeated calls neither rebuild nor
        // re-show it.
        if (loadingPopupView?.isShow == true) return
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asLoading("")
        }
        loadingPopupView?.show()
    }

    override fun hideLoadingView() {
        loadingPopupView?.smartDismiss()
    }

    internal fun dismiss() {
        if (loadingPopupView?.isShow == true) {
            loadingPopupView?.dismiss()
        }
    }
}
