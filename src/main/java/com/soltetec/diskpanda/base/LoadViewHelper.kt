package com.soltetec.diskpanda.base

import android.content.Context
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.view.widget.loadcallback.ErrorCallbackView
import com.soltetec.diskpanda.view.widget.loadcallback.LoadingCallbackView

/**
 * The LoadView work the base screens share: a loading popup built on first use, and LoadSir status
 * pages laid over [statusTarget] on first use, where a tap on the error page calls [onReload].
 * Without a [statusTarget] the screen has no status pages and the page calls do nothing.
 */
class LoadViewHelper(
    private val context: () -> Context?,
    private val statusTarget: (() -> View)? = null,
    private val onReload: () -> Unit = {},
) {
    private var loadService: LoadService<*>? = null
    private var loadingPopupView: LoadingPopupView? = null

    private fun statusPages(): LoadService<*>? {
        val target = statusTarget ?: return null
        if (loadService == null) {
            // The status pages cover the target view; a tap on the error page reloads.
            loadService = LoadSir.getDefault().register(target()) {
                onReload()
            }
        }
        return loadService
    }

    fun showLoadingPage() {
        statusPages()?.showCallback(LoadingCallbackView::class.java)
    }

    fun hideLoadingPage() {
        statusPages()?.showSuccess()
    }

    fun showErrorPage() {
        statusPages()?.showCallback(ErrorCallbackView::class.java)
    }

    fun showLoadingView() {
        val ctx = context() ?: return
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(ctx)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asLoading()
        }
        loadingPopupView?.apply {
            if (!isShow) show()
        }
    }

    fun hideLoadingView() {
        loadingPopupView?.delayDismiss(500)
    }

    /**
     * Closes the popup if it is still open.
     */
    fun dismissLoadingView() {
        loadingPopupView?.let {
            if (!it.isDismiss) it.dismiss()
        }
    }

    /**
     * Closes the popup and forgets both the popup and the status pages, for a view that is gone.
     */
    fun release() {
        dismissLoadingView()
        loadingPopupView = null
        loadService = null
    }
}
