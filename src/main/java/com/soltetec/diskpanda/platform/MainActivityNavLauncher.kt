/*
 * Routes a navigation key to MainActivity2. If the context is or wraps that activity, the key goes
 * straight to its dispatchNavigation. Otherwise the key is handed to the app-wide
 * NavigationDispatchPort, which delivers it or queues it, and MainActivity2 is started so it can
 * pick the key up. restartMainActivity instead always starts MainActivity2 in a new task with the
 * given action.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import androidx.navigation3.runtime.NavKey

import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.view.activity.MainActivity2

/** 将导航分发到 MainActivity2，必要时启动 MainActivity2 */
object MainActivityNavLauncher {

    /**
     * 若宿主是 MainActivity2 则直接分发导航；否则交给 NavigationDispatchPort 并启动 MainActivity2。
     */
    fun dispatch(context: Context, navKey: NavKey, newTask: Boolean = false) {
        mainActivity(context)?.dispatchNavigation(navKey)
            ?: run {
                // 非 MainActivity2 宿主：通过 Port 导航（尚无 Navigator 时会暂存）
                context.navigationDispatchPort().navigate(navKey)
                // 将 MainActivity2 带到前台以处理导航
                context.startActivity(mainActivityIntent(context, newTask))
            }
    }

    private fun mainActivity(context: Context): MainActivity2? {
        // A MainActivity2 context is used as is; any other context is resolved through
        // getActivity, and an activity of another type yields null.
        if (context is MainActivity2) return context
        val activity: FragmentActivity? = context.getActivity()
        return activity as? MainActivity2
    }

    private fun mainActivityIntent(context: Context, newTask: Boolean): Intent =
        Intent(context, MainActivity2::class.java).apply {
            // REORDER_TO_FRONT brings an existing MainActivity2 in the task forward instead of
            // stacking a new one, and SINGLE_TOP reuses it when it is already on top.
            addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            // Callers set newTask when the context may not be an activity, since Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
            if (newTask) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

    /** 以指定 action 在新任务中启动 MainActivity2 */
    fun restartMainActivity(context: Context, action: String = "") {
        val intent = Intent(context, MainActivity2::class.java).apply {
            this.action = action
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
