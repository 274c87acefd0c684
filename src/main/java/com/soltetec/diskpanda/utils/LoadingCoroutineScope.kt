package com.soltetec.diskpanda.utils

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.NetCoroutineScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine scope that shows a loading popup while the request runs, tied to the activity's
 * lifecycle.
 */
class LoadingCoroutineScope(
    val activity: FragmentActivity,
    val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(dispatcher = dispatcher), LifecycleObserver {

    private var loading: LoadingPopupView? = null

    private var previewDismissed = false

    private val handle = Handler(Looper.getMainLooper())

    init {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Dismissing here keeps the popup from outliving its activity, and the scope is
                    // cancelled as well, since onDismiss skips that after an early preview dismissal.
                    loading?.dismiss()
                    cancel()
                }
            }
        })
    }

    private val runnable = Runnable {
        loading?.show()
    }

    override fun finally_(e: Throwable?) {
        super.finally_(e)
        // Stops a pending delayed show so a fast request never flashes the popup.
        handle.removeCallbacks(runnable)
        loading?.dismiss()
        handle.removeCallbacksAndMessages(null)
    }

    override fun previewFinish(succeed: Boolean) {
        super.previewFinish(succeed)
        // Dismisses early once cached or preview data arrived successfully, if previewBreakLoading
        // is set.
        if (succeed && previewBreakLoading) {
            // Set only while the popup is up, since only then does this dismissal reach onDismiss,
            // which clears the flag again.
            previewDismissed = loading?.isDismiss == false
            loading?.dismiss()
        }
    }

    override fun start() {
        activity.runOnUiThread {
            loading = XPopup.Builder(activity)
                .isDarkTheme(SettingManager.isNightMode(activity)).hasShadowBg(false)
                .dismissOnBackPressed(cancelable)
                .dismissOnTouchOutside(false).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(
                        popupView: BasePopupView?,
                    ) {
                        // Any dismissal other than the early preview one, including back press when
                        // cancelable, cancels the running request.
                        if (previewDismissed) previewDismissed = false else cancel()
                    }
                }).asLoading()
            // Show the loading popup only if the request takes longer than 300 ms
            if (!activity.isFinishing) {
                // Skipped while the activity is finishing, since showing a popup then would fail.
                handle.postDelayed(runnable, 300)
            }
        }
    }
}
