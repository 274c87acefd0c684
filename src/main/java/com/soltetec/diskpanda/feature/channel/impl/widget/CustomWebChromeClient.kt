/*
 * Displays a WebView's fullscreen custom view by adding it full-size to a parent ViewGroup after a
 * half-second loading indicator, hiding a given view meanwhile. Showing launches a
 * lifecycle-scoped coroutine kept in showJob. Hiding cancels that job, restores the hidden view
 * and detaches the custom view.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.network.LoadView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomWebChromeClient(
    private val lifecycleOwner: LifecycleOwner,
    private val loadView: LoadView,
    private val parent: ViewGroup,
    private val hideView: View,
) : WebChromeClient() {
    private var customView: View? = null
    private var showJob: Job? = null

    override fun onHideCustomView() {
        super.onHideCustomView()
        // While the delayed show is still pending, its loading indicator is still visible, so it
        // is dismissed here because the cancelled coroutine never reaches its own hide call.
        if (showJob?.isActive == true) loadView.hideLoadingView()
        showJob?.cancel()
        showJob = null
        hideView.visibility = View.VISIBLE
        parent.removeView(customView)
        customView = null
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
        // A second show request while one is already attached or pending hides the current one instead, so
        // repeated fullscreen toggles close it rather than stacking views.
        if (customView != null || showJob?.isActive == true) {
            onHideCustomView()
            return
        }
        showJob = lifecycleOwner.lifecycleScope.launch {
            loadView.showLoadingView()
            // The view is attached only after this delay, and a hide arriving first cancels the
            // coroutine here.
            delay(500)
            loadView.hideLoadingView()
            hideView.visibility = View.GONE
            customView = view
            parent.addView(view, FrameLayout.LayoutParams(-1, -1))
        }
    }

}
