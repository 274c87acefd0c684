/*
 * Handles a failed WebView resource load: a ServerException shows a short toast with its message,
 * and any other error opens the request's URL through an ACTION_VIEW intent from the view's
 * context.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.soltetec.diskpanda.http.ServerException
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class MarkdownUrlErrorHandler(private val view: WebView,private val request: WebResourceRequest?) {
    suspend operator fun invoke(scope: CoroutineScope, e:Throwable) {
        if (e is ServerException) {
            ToastUtils.showShort("Load failed:${e.message}")
        } else {
            // request may be null, and then the intent carries no URL.
            val intent = Intent(Intent.ACTION_VIEW, request?.url)
            view.context.startActivity(intent)
        }
    }
}
