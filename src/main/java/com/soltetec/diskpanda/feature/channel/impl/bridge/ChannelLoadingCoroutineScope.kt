/*
 * Runs coroutines behind a loading popup that appears only if the work lasts past a 300 ms delay.
 * launch calls start, which builds the popup on the UI thread and schedules its display, then runs
 * the block and dismisses the popup in a finally. All launches share one Job, so cancelling the
 * popup cancels every running child.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.core.ui.popup.XPopupLoadingScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

internal class ChannelLoadingCoroutineScope(
    private val activity: FragmentActivity,
    private val isDarkTheme: Boolean,
    private val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main, // 或Dispatchers.IO等其他分发器
) {
    /**
     * Parent of every coroutine from launch; only its children are cancelled, so the scope stays
     * usable after a cancel.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + dispatcher)

    // 弹窗实例持有
    private var loading: LoadingPopupView? = null

    // 主线程handle
    private val handle = Handler(Looper.getMainLooper())

    init {
        activity.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    // Dismisses the popup when the activity is destroyed.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        loading?.dismiss()
                    }
                }
            },
        )
    }

    /**
     * Posted with a delay. A task that ends within 300 ms removes it first, so no popup appears,
     * while a task taking 1 s shows it at 300 ms.
     */
    private val runnable =
        Runnable {
            loading?.show()
        }

    private fun start() {
        activity.runOnUiThread {
            loading =
                XPopupLoadingScope.createLoadingPopup(
                    activity,
                    isDarkTheme,
                    cancelable,
                    { job.cancelChildren() },
                )
            // Once the activity is finishing, display is not scheduled, although the popup is
            // still created.
            if (!activity.isFinishing) {
                handle.postDelayed(runnable, 300)
            }
        }
    }

    fun dismissLoading() {
        handle.removeCallbacks(runnable)
        loading?.dismiss()
        // Also clears any other pending post on this handler.
        handle.removeCallbacksAndMessages(null)
    }

    // 启动协程任务
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        start()
        return scope.launch {
            try {
                block()
            } finally {
                dismissLoading()
            }
        }
    }
}
