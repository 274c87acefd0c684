/*
 * Shows a web page's fullscreen custom view inside parent in place of hideView, after a short
 * loading phase. A show request starts a 500 ms timer held in pendingShow. Subscribing shows the
 * loading view, and when the timer fires the loading view is hidden, hideView is set GONE and the
 * page's view is added to fill parent. customView and pendingShow are the shared state, so at most
 * one view is shown or pending at a time. onHideCustomView clears both and cancels a pending
 * timer, so it can undo a show at either stage.
 */
package com.soltetec.diskpanda.view.widget

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CustomWebChromeClient(
    private val lifecycleOwner: LifecycleOwner,
    private val loadView: LoadView,
    private val parent: ViewGroup,
    private val hideView: View
) : WebChromeClient() {
    private var customView: View? = null
    /**
     * Set only while the timer is running, and onNext clears it, so the guard in onShowCustomView
     * and the cleanup in onHideCustomView treat a show as pending only during that window.
     */
    private var pendingShow: Disposable? = null
    override fun onShowCustomView(
        view: View,
        callback: CustomViewCallback
    ) {
        super.onShowCustomView(view, callback)
        // A show request while a view is already attached or pending only dismisses the current
        // one; the new view is not shown.
        if (customView != null || pendingShow != null) {
            onHideCustomView()
            return
        }
        // Show the loading view briefly before attaching the fullscreen view
        pendingShow = Observable.timer(500, TimeUnit.MILLISECONDS)
            .transform(lifecycleOwner)
            .subscribeTo(onSubscribe = {
                loadView.showLoadingView()
            }, onNext = {
                pendingShow = null
                loadView.hideLoadingView()
                hideView.visibility = View.GONE
                customView = view
                parent.addView(
                    customView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            })
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        pendingShow?.let {
            it.dispose()
            loadView.hideLoadingView()
        }
        pendingShow = null
        hideView.visibility = View.VISIBLE
        parent.removeView(customView)
        customView = null
    }
}
