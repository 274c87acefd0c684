/*
 * Clickable text span that opens a URL: links to the app's own share pages are routed in-app by
 * share code, and all others open in a browser.
 */
package com.soltetec.diskpanda.model

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.common.activity.topActivity
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.runtime.AppRuntimeAccess
import java.util.LinkedList

/**
 *各种点击事件
 * 比如：短链点击之类的
 */
class MyURLSpan(private val mUrl: String,urls: LinkedList<String>, ) :
    ClickableSpan() {
    private val mUrls=urls
    override fun onClick(widget: View) {
        val context = widget.context
        // Both conditions must hold for in-app routing, and the matching is case-sensitive because
        // ignoreCase is false.
        if (!(mUrl.contains(AppRuntimeAccess.appBaseUrl(context), false) &&
                mUrl.contains("/share", false))
        ) {
            // Launched from the application context, not from the clicked view's context.
            MyApplication.context.startBrowser(mUrl)
        } else {
            val uri = Uri.parse(mUrl)
            val codeList = uri.pathSegments
            // The first path segment is taken as the share code; a missing or blank segment, or a
            // top activity that is not a FragmentActivity, makes the click do nothing.
            codeList.firstOrNull()
                ?.takeIf(String::isNotBlank)
                ?.let { code ->
                    (topActivity() as? FragmentActivity)?.let { activity ->
                        openShareRouterPort(activity).routeShareCode(
                            activity,
                            code,
                            "",
                        )
                    }
                }
        }
    }
}
