/*
 * Shows a web page in a WebView inside a scaffold whose bind action appears only when the UI state
 * allows it, and calls the view model to bind the current link. ImdbWebRoute starts the view model
 * with the file's ids, sends page-start URLs back to it and turns its BindSuccess events into the
 * onBindSuccess callback. The WebView and its clients are built once by the factory and read their
 * callbacks through rememberUpdatedState holders. Progress drives a top bar that hides at 100.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebUiState

@Composable
internal fun ImdbWebRoute(
    fileName: String,
    ossFid: String,
    url: String,
    fid: String,
    fromUid: String,
    shareFid: String,
    onBackClick: () -> Unit,
    onBindSuccess: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ImdbWebViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // Keyed on fileName only, so init runs again only when the file name changes; a change to
    // ossFid, url or the other ids alone does not re-run it.
    LaunchedEffect(fileName) {
        viewModel.init(fileName, ossFid, url, fid, fromUid, shareFid)
    }

    // The collector is built with the onBindSuccess seen at launch, so a different lambda passed
    // later is not used until the view model changes.
    LaunchedEffect(viewModel) {
        viewModel.events.collect(BindSuccessCollector(onBindSuccess))
    }
    ImdbWebScreen(
        uiState = state,
        onBackClick = onBackClick,
        onBindClick = viewModel::bindCurrentLink,
        onPageUrlChanged = viewModel::onPageUrlChanged,
        modifier = modifier,
    )
}

@Composable
internal fun ImdbWebScreen(
    uiState: ImdbWebUiState,
    onBackClick: () -> Unit,
    onBindClick: () -> Unit,
    onPageUrlChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LoadingDialogContainer(
        loading = uiState.loading,
        onDismissRequest = {},
        modifier = modifier,
        content = {
            var progress by remember { mutableIntStateOf(0) }
            var showBar by remember { mutableStateOf(true) }

            ScaffoldDefault(
                title = uiState.fileName,
                onBackClick = onBackClick,
                actions = {
                    if (uiState.showBindButton) {
                        IconButton(onClick = onBindClick) {
                            RenderImdbLinkIcon()
                        }
                    }
                },
                content = {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // A page start hides the bar, and the next progress report below 100 shows
                        // it again; for example, 40 shows the bar at 0.4 and 100 hides it.
                        ImdbWebView(
                            url = uiState.initialUrl,
                            onPageUrlChanged = {
                                onPageUrlChanged(it)
                                showBar = false
                            },
                            onProgressChanged = {
                                progress = it
                                showBar = it < 100
                            },
                            modifier = Modifier.fillMaxSize(),
                        )

                        if(showBar) {
                            LinearProgressIndicator(
                                progress = { progress / 100f },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.TopCenter),
                            )
                        }
                    }
                },
            )
        },
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun ImdbWebView(
    url: String,
    onPageUrlChanged: (String) -> Unit,
    onProgressChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clients created in the factory read these holders, so they always call the lambdas from
    // the latest composition.
    val onPageUrlChangedState = rememberUpdatedState(onPageUrlChanged)
    val onProgressChangedState = rememberUpdatedState(onProgressChanged)

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.setSupportZoom(true)
                webViewClient = ImdbWebViewClient(onPageUrlChangedState)
                webChromeClient = ImdbWebChromeClient(onProgressChangedState)
                // A blank url skips loading here; update loads it once the state supplies a
                // non-blank url.
                if (url.isNotBlank()) {
                    loadUrl(url)
                }
            }
        },
        update = { webView ->
            if (webView.url.isNullOrBlank() && url.isNotBlank()) {
                // Loads only while the WebView has no current URL, so a later change to url does
                // not replace a page already loaded.
                webView.loadUrl(url)
            }
        },
        modifier = modifier.fillMaxSize(),
    )
}
