/*
 * Hooks page load completion in the editor WebView to apply the theme and then report readiness.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import android.webkit.WebView
import android.webkit.WebViewClient

internal class PublishArticleEditorWebViewClient(
    private val editorController: ArticleEditorController,
    private val isDark: Boolean,
    private val onEditorReady: () -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The theme is set before onEditorReady runs, so any code reacting to readiness sees an
        // editor already themed light or dark.
        editorController.setTheme(isDark)
        onEditorReady()
    }
}
