/*
 * Adapts LoadView to a single boolean callback: both show-loading methods report true, while
 * hiding either loading state or showing the error page reports false, so the caller cannot tell
 * an error from a normal finish.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.ui.LoadView

/**
 * Callback-based [LoadView]: reports loading state changes through [onLoadingChange].
 */
internal class CallbackLoadView(
    private val onLoadingChange: (Boolean) -> Unit,
) : LoadView {
    override fun showLoadingView() {
        onLoadingChange(true)
    }

    override fun hideLoadingView() {
        onLoadingChange(false)
    }

    override fun showErrorPage() {
        onLoadingChange(false)
    }

    override fun showLoadingPage() {
        onLoadingChange(true)
    }

    override fun hideLoadingPage() {
        onLoadingChange(false)
    }
}
