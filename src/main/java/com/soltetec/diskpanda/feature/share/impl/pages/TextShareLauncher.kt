/*
 * Builds a plain-text ACTION_SEND intent wrapped in a system chooser, runs the caller's dismiss
 * callback right away, then defers the launch by posting it either to the activity's decor view or
 * to the main looper.
 */
package com.soltetec.diskpanda.feature.share.impl.pages

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.soltetec.diskpanda.core.ui.getActivity

/**
 * 先执行 [dismiss]，再在下一帧拉起文本分享选择器，之后调用 [afterShare]。
 *
 * 能从 [Context] 解析到 Activity 时用它启动；否则用 [Context.getApplicationContext] + [Intent.FLAG_ACTIVITY_NEW_TASK]。
 * 启动失败会被忽略，[afterShare] 仍会被调用。
 */
fun Context.launchTextShareAfterDismiss(
    text: String,
    chooserTitle: String,
    dismiss: () -> Unit,
    afterShare: () -> Unit = {},
) {
    val resolvedActivity = getActivity()
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, text)
        setType("text/plain")
    }
    val shareIntent = Intent.createChooser(sendIntent, chooserTitle)
    dismiss()
    val launchInvoker = {
        runCatching {
            if (resolvedActivity != null) {
                resolvedActivity.startActivity(shareIntent)
            } else {
                val appContext = applicationContext
                // Starting an activity from a non-activity context requires NEW_TASK, and the flag
                // goes on the chooser intent because that is the one started.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(shareIntent)
            }
        }
        afterShare()
    }
    // Posting instead of calling launchInvoker directly lets dismiss() take effect first. With no
    // activity or window, a main-looper Handler gives the same deferral.
    when (val root = resolvedActivity?.window?.decorView) {
        null -> Handler(Looper.getMainLooper()).post { launchInvoker() }
        else -> root.post { launchInvoker() }
    }
}
