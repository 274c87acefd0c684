/*
 * Forwards WebView page-load progress to the view model given at construction, rather than
 * handling it here.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

import android.webkit.WebChromeClient
import android.webkit.WebView

internal class SubtitleSearchWebChromeClient(
    private val viewModel: SubtitleSearchWebViewModel,
) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int,
    ) {
        // WebView reports progress from 0 to 100.
        viewModel.onPageProgress(newProgress)
    }
}
