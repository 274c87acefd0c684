/*
 * Shows a file as a web page inside a WebView, with the page URL supplied by a view model created
 * for this file, share and source. The outer composable starts loading once per view model and
 * shows a blocking loading dialog until a URL exists. It then passes the URL and load progress to
 * the content composable. The content composable builds one WebView, loads the URL when it
 * changes, writes progress back into the view model and destroys the WebView when it leaves
 * composition.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun WebNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    sourceType: String = "",
    offlinePreview: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Different files, shares, uids or source types get separate view models; offlinePreview is
    // not part of the key, so calls differing only in it share one instance.
    val key = "web_native_${file.fid}_${shareFid}_${fromUid}_${sourceType}"
    val viewModel = hiltViewModel<WebNativePreviewViewModel, WebNativePreviewViewModel.Factory>(
        key = key
    ) { factory ->
        factory.create(file, shareFid, fromUid, sourceType, offlinePreview)
    }
    // Keyed on the view model, so load runs once per instance rather than on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.load()
    }
    // The dialog shows only while no URL is known; once pageUrl is set it hides even if loading is
    // still true, and the progress bar takes over.
    LoadingDialogContainer(
        loading = viewModel.loading && viewModel.pageUrl == null,
        onDismissRequest = {},
        modifier = modifier,
        content = {
            WebNativePreviewContent(
                url = viewModel.pageUrl,
                progress = viewModel.loadProgress,
                onProgressChanged = remember(viewModel) {
                    { progress ->
                        viewModel.loadProgress = progress
                    }
                }
            )
        }
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun WebNativePreviewContent(
    url: String?,
    progress: Float,
    onProgressChanged: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept so onDispose can reach the WebView that the factory created.
    var webView by remember {
        mutableStateOf<WebView?>(null)
    }
    // With a Unit key this runs only when the composable leaves composition, so the WebView is
    // destroyed exactly then.
    DisposableEffect(Unit) {
        onDispose {
            webView?.destroy()
            webView = null
        }
    }
    Box(modifier = modifier.fillMaxSize()) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // A plain WebViewClient keeps link navigation inside this WebView instead of
                    // opening an external app.
                    webViewClient = WebViewClient()
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            // Progress arrives as 0 to 100 and is scaled to 0 to 1, e.g. 86
                            // becomes 0.86.
                            onProgressChanged(newProgress / 100f)
                        }
                    }
                    webView = this
                }
            },
            update = { view ->
                if (url != null && view.url != url) {
                    // Comparing with the view's current URL keeps recompositions from reloading
                    // the same page.
                    view.loadUrl(url)
                }
            }
        )
        // The bar shows while progress is between 0 and 0.99, so 0.86 shows it and a finished load
        // at 1.0 hides it.
        if (url != null && progress in 0f..0.99f) {
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
            )
        }
    }
}

@DevicePreviews
@Composable
private fun WebNativePreviewPreview() {
    // Progress 0.86 lies in the shown range, so the preview renders the bar.
    FebTheme {
        WebNativePreviewContent(
            url = "https://preview.example/page.html",
            progress = 0.86f,
            onProgressChanged = {}
        )
    }
}
