/*
 * Keeps every link inside the WebView and reports each page start's URL to the callback the
 * Compose State holds at that moment.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.State

internal class ImdbWebViewClient(
    val onPageUrlChangedState: State<(String) -> Unit>,
) : WebViewClient() {
    /**
     * Returning false lets this WebView load the requested URL itself.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        requestUrl: String?,
    ): Boolean = false

    override fun onPageStarted(
        view: WebView?,
        pageUrl: String,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, pageUrl, favicon)
        onPageUrlChangedState.value(pageUrl)
    }
}
