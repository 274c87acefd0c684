/*
 * Handles a failed page load: a ServerException shows a toast with its message, while any other
 * error hands the request's URL to another app through an ACTION_VIEW intent.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.soltetec.diskpanda.http.ServerException
import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend fun handleLoadError(
    e: Throwable,
    webView: WebView,
    request: WebResourceRequest?
) {
    if (e is ServerException) {
        ToastUtils.showShort("Load failed:${e.message}")
    } else {
        webView.context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                request?.url
            )
        )
    }
}
