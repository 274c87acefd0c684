/*
 * Relays each finished page load and its URL to the view model this client is built with.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

import android.webkit.WebView
import android.webkit.WebViewClient

internal class SubtitleSearchWebViewClient(
    private val viewModel: SubtitleSearchWebViewModel,
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        finishedUrl: String?,
    ) {
        // The URL may be null and is passed on unchecked.
        viewModel.onPageFinished(finishedUrl)
    }
}
