/*
 * Forwards WebView loading progress (0 to 100) to whatever callback the Compose State holds when
 * the report arrives, so a recomposition can swap the callback.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.State

internal class ImdbWebChromeClient(val onProgressChangedState: State<(Int) -> Unit>): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChangedState.value(newProgress)
    }
}
