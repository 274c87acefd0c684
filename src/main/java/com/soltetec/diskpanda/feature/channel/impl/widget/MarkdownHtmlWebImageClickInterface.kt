/*
 * Serves as the bridge object that page scripts call as Android. Image clicks are forwarded to the
 * main thread, while height reports are passed on only when positive.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class MarkdownHtmlWebImageClickInterface(
    private val onImageClick: (String, String) -> Unit,
    private val onContentHeightChanged: (Double) -> Unit,
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
) {
    /**
     * JavascriptInterface methods run on a WebView background thread, so the click callback is
     * posted to mainHandler.
     */
    @JavascriptInterface
    fun onImageClick(imageUrl: String, articleId: String) {
        mainHandler.post { onImageClick.invoke(imageUrl, articleId) }
    }

    @JavascriptInterface
    fun onContentHeightChanged(heightCss: Double) {
        // The height is forwarded on the calling thread, and MarkdownHtmlView posts it to the UI
        // thread itself.
        if (heightCss > 0.0) {
            onContentHeightChanged.invoke(heightCss)
        }
    }
}
