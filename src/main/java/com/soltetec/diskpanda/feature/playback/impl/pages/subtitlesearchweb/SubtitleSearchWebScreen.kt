/*
 * Shows a subtitle search page in an Android WebView, framed by a scaffold with back and close
 * actions. Page progress, navigation and downloads are wired to a SubtitleSearchWebViewModel
 * created for one download directory. The view model's uiState drives two progress bars and an
 * optional subtitle preview sheet, so the screen renders that state and forwards events. A
 * remembered WebViewHolder keeps the WebView built by AndroidView so the back action can check its
 * history. SubtitleSearchWebBottomSheet places the screen in a full-screen dialog.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.ui.FullScreenDialog
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ShowSubtitleBottomSheet

/**
 * Close icon tinted with the theme's onSurfaceVariant colour so it matches other surface content.
 */
@Composable
fun composeCloseButton() {
    Icon(Icons.Filled.Close, contentDescription = "close", tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * The checks run in order and ignore case, so a url containing both "subscene" and "google" gets
 * "Subscene", and a url containing neither gets an empty title.
 */
private fun resolveSubtitleSearchWebTitle(
    url: String,
): String =
    if (url.contains("subscene", ignoreCase = true)) {
        "Subscene"
    } else if (url.contains("google", ignoreCase = true)) {
        "Google"
    } else {
        ""
    }

/**
 * Both onBack and onClose map to onDismiss, but back still steps through the WebView history
 * before it reaches onDismiss.
 */
@Composable
fun SubtitleSearchWebBottomSheet(
    url: String,
    downloadDir: String,
    onDismiss: () -> Unit,
    onDownloadFinished: () -> Unit,
) {
    FullScreenDialog(
        onDismissRequest = onDismiss,
    ) {
        SubtitleSearchWebScreen(
            url = url,
            downloadDir = downloadDir,
            onBack = onDismiss,
            onClose = onDismiss,
            onDownloadFinished = onDownloadFinished,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Subtitle search page shown in a WebView; downloads started from the page
 * are handed to [viewModel].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SubtitleSearchWebScreen(
    url: String,
    downloadDir: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onDownloadFinished: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SubtitleSearchWebViewModel =
        hiltViewModel<SubtitleSearchWebViewModel, SubtitleSearchWebViewModel.Factory>(
            key = "subtitle_search_web_$downloadDir",
            creationCallback = { factory -> factory.create(downloadDir) },
        ),
) {
    val context = LocalContext.current
    // The view model is keyed by downloadDir, so each directory gets its own instance from the
    // factory. State is collected only while the lifecycle is at least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The holder survives recomposition. Its webView stays null until the AndroidView factory
    // runs, and until then back falls through to onBack.
    val webViewHolder = remember { WebViewHolder() }
    // Recomputed only when url changes.
    val title = remember(url) { resolveSubtitleSearchWebTitle(url) }

    // Navigate back inside the WebView first; leave the screen only when there is no page history.
    val onBackClicked = {
        val webView = webViewHolder.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            onBack()
        }
    }

    ScaffoldDefault(
        title = title,
        modifier = modifier,
        onBackClick = onBackClicked,
        actions = {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The determinate bar is shown only while pageProgress is non-null, and a value of 45
            // fills 0.45 of the width.
            state.pageProgress?.let { percent ->
                LinearProgressIndicator(
                    progress = { percent / 100f },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Indeterminate bar while a download runs. It can appear together with the page
            // progress bar.
            if (state.isDownloading) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { ctx ->
                    WebView(ctx).apply {
                        // JavaScript is enabled for the search page, and that is why the
                        // SetJavaScriptEnabled lint warning is suppressed on the function.
                        settings.javaScriptEnabled = true
                        settings.setSupportZoom(true)
                        webChromeClient = SubtitleSearchWebChromeClient(viewModel)
                        webViewClient = SubtitleSearchWebViewClient(viewModel)
                        // User agent and content length are ignored. The composition's context and
                        // onDownloadFinished are passed to the view model with the link's URL,
                        // content disposition and MIME type.
                        setDownloadListener { dlUrl, _, contentDisposition, mimetype, _ ->
                            viewModel.onDownloadLink(
                                context = context,
                                downloadUrl = dlUrl,
                                contentDisposition = contentDisposition,
                                mimeType = mimetype,
                                onFinished = onDownloadFinished,
                            )
                        }
                        // The first load happens once, when the view is created. The instance is
                        // then stored so the back handler can reach it.
                        loadUrl(url)
                        webViewHolder.webView = this
                    }
                },
                update = { webView ->
                    if (webView.url != url) {
                        // Runs on recomposition and loads url again only when the WebView's
                        // current url differs from it.
                        webView.loadUrl(url)
                    }
                },
            )
        }
    }

    // The preview sheet is drawn outside the scaffold whenever the state holds a preview.
    // Dismissing calls dismissSubtitlePreview, and downloading calls
    // confirmSubtitlePreviewDownload with the same finish callback.
    state.subtitlePreview?.let { preview ->
        ShowSubtitleBottomSheet(
            subtitle = preview.text,
            onDismiss = viewModel::dismissSubtitlePreview,
            onDownload = {
                viewModel.confirmSubtitlePreviewDownload(
                    context = context,
                    onFinished = { onDownloadFinished() },
                )
            },
        )
    }
}
