/*
 * Shows the subtitle panel for one file id, with search buttons, custom sites, add-file actions
 * and already downloaded subtitles. Clicking a search target only records it in selectedTarget and
 * asks the session bridge to load imdb info. The callback registered in a DisposableEffect then
 * reads that target and does one of three things: it opens the OpenSubtitles view, starts a web
 * search, or shows a query dialog when too little is known. Web searches go through a
 * WebSearchActions holder whose lambdas are rewired after each composition, and a returned request
 * is shown in a bottom sheet. Local files and custom sites are reloaded when the file id is set,
 * on each resume and after a web download finishes.
 */
@file:JvmName("SearchUploadSubtitleScreenKt")

package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.VideoPlayerApp
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.CustomSubtitle
import com.bradetro.videoplayer.model.WifiUploadSubtitle
import com.bradetro.videoplayer.util.SettingUtils
import com.soltetec.diskpanda.core.navigation.EndSheetAnimatedDismissRegistry
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.AddFileActionButton
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.CustomSubtitleSiteList
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.DownloadedSubtitleRow
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.SearchBrandedButton
import com.soltetec.diskpanda.feature.playback.impl.di.rememberPlaybackCompositionPorts
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebBottomSheet

/**
 * Colors for the query dialog and the section headings.
 */
private val SearchSubtitleDialogBackground = Color(0xFF1D1D1D)
private val SearchSubtitleDialogContent = Color.White
private val SearchSubtitleDialogMuted = Color(0x80FFFFFF)

@Composable
fun SearchUploadSubtitleScreen(
    fid: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val ports = rememberPlaybackCompositionPorts()
    // Keyed on fid, so switching files rebuilds the initial list right away; customSubtitles is
    // not keyed and is kept current by refreshLists.
    var localFiles by remember(fid) { mutableStateOf(reloadLocalFiles(fid)) }
    var customSubtitles by remember { mutableStateOf(SettingUtils.customSubtitleList) }
    // Set by a click and read later by the imdb callback, which resets it to null, so an
    // imdb-loaded event with no pending click does nothing.
    var selectedTarget by remember { mutableStateOf<SearchUploadClickTarget?>(null) }
    var webSearchRequest by remember { mutableStateOf<SubtitleSearchWebRequest?>(null) }
    val pendingWebSearch by SubtitleSearchWebRequestStore.request.collectAsState()
    var selectedCustomSubtitle by remember { mutableStateOf<CustomSubtitle?>(null) }
    // Holds the dialog title and the action to run with the typed text; null hides the dialog.
    var dialogState by remember { mutableStateOf<Pair<String, (String) -> Unit>?>(null) }
    var searchText by remember { mutableStateOf("") }
    // Remembered once, so the callback created under the Unit key keeps the same holder while
    // SideEffect swaps in fresh lambdas.
    val webSearchActions = remember { WebSearchActions() }

    // No search starts here; the work waits for the onImdbInfoLoaded callback, and if the subtitle
    // bridge is null the target stays set until some later callback.
    fun selectOpenSubtitle() {
        selectedTarget = SearchUploadClickTarget.OpenSubtitle
        VideoPlayerSessionBridge.subtitle?.onLoadImdbInfo()
    }

    fun selectSubsceneSubtitle() {
        selectedTarget = SearchUploadClickTarget.Subscene
        VideoPlayerSessionBridge.subtitle?.onLoadImdbInfo()
    }

    fun selectGoogleSubtitle() {
        selectedTarget = SearchUploadClickTarget.Google
        VideoPlayerSessionBridge.subtitle?.onLoadImdbInfo()
    }

    // The site is stored with the target because the callback builds the URL from its url field.
    fun selectCustomSubtitle(item: CustomSubtitle) {
        selectedTarget = SearchUploadClickTarget.CustomSubtitle
        selectedCustomSubtitle = item
        VideoPlayerSessionBridge.subtitle?.onLoadImdbInfo()
    }

    // Unlike the other add-file actions, onDismiss is not called here; only the registry's dismiss
    // hook is cleared before the load starts.
    fun onFebboxClick() {
        EndSheetAnimatedDismissRegistry.dismiss = null
        VideoPlayerSessionBridge.subtitle?.onLoadFebSubtitle()
    }

    fun onWifiUploadClick() {
        VideoPlayerSessionBridge.subtitle?.onWifiUploadSubtitle()
    }

    fun sendSubtitleLocalPath(subtitle: WifiUploadSubtitle) {
        VideoPlayerSessionBridge.subtitle?.onSubtitleLocalPath(subtitle)
    }

    // Web searches open the subtitle search page and keep the returned request for the bottom sheet.
    fun configureWebSearchActions() {
        // The type string, "subscene" or "google", picks the URL builder's site, and the returned
        // request is stored so the bottom sheet shows it.
        webSearchActions.launch = { type, query ->
            openWebSubtitleSearch(buildWebSubtitleSearchUrl(type, query), fid, ports.runtimePort) { request ->
                webSearchRequest = request
            }
        }
        webSearchActions.launchCustom = { url ->
            openWebSubtitleSearch(url, fid, ports.runtimePort) { request ->
                webSearchRequest = request
            }
        }
    }

    // Runs after every successful composition, so the lambdas always capture the current fid and
    // ports.
    SideEffect {
        configureWebSearchActions()
    }

    // Picks up a request stored for this file and shows it here.
    LaunchedEffect(pendingWebSearch, fid) {
        val pending = pendingWebSearch
        // Only a request for this fid is taken and cleared; a request for another file stays in
        // the store.
        if (pending != null && pending.fid == fid) {
            webSearchRequest = pending
            SubtitleSearchWebRequestStore.clear()
        }
    }

    val context = LocalContext.current
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) return@rememberLauncherForActivityResult
        // The extension is taken from the Uri's display name when the resolver provides one,
        // otherwise from the Uri path; a cancelled pick gives null and is ignored.
        val displayName = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        // The check is made after picking because the picker accepts any type.
        if (!isSupportedSubtitleUri(displayName ?: uri.path)) {
            VideoPlayerInstance.showToast("Only support .srt or .ass file")
            return@rememberLauncherForActivityResult
        }
        // The panel is closed first, then the chosen Uri goes to the subtitle bridge.
        dismissThen(onDismiss) {
            VideoPlayerSessionBridge.subtitle?.onChooseLocalSubtitle(uri)
        }
    }

    // Runs on first composition and again whenever fid changes.
    LaunchedEffect(fid) {
        refreshLists(
            fid = fid,
            localFiles = { localFiles = it },
            customSubtitles = { customSubtitles = it }
        )
    }

    // Re-registered when the owner or fid changes, so the observer always refreshes for the
    // current fid; onDispose removes it so a closed panel no longer refreshes.
    DisposableEffect(lifecycleOwner, fid) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                refreshLists(
                    fid = fid,
                    localFiles = { localFiles = it },
                    customSubtitles = { customSubtitles = it }
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Runs the action of the clicked search target once the imdb info has been loaded.
    DisposableEffect(Unit) {
        // The state it reads goes through Compose delegates, so this lambda sees current values
        // even though it is created once.
        val callback: (Map<String, String>) -> Unit = { map ->
            when (selectedTarget) {
                SearchUploadClickTarget.OpenSubtitle -> {
                    // With cached results or a known imdbId the panel closes and the view opens
                    // directly; otherwise a dialog prefilled with the file name appears, and its
                    // confirm action uses the map's imdbId, not the typed text.
                    val hasCachedResults =
                        VideoPlayerSessionBridge.cachedOpenSubtitleResults.isNotEmpty()
                    if (hasCachedResults || !map["imdbId"].isNullOrBlank()) {
                        dismissThen(onDismiss) { searchUploadScreenMapAction(map) }
                    } else {
                        searchText = map["fileName"] ?: ""
                        dialogState = "Search subtitles" to { _: String ->
                            dismissThen(onDismiss) { searchUploadScreenOtherMapAction(map) }
                        }
                    }
                }
                SearchUploadClickTarget.Subscene -> {
                    // For example, a known imdbId with videoName "Movie" searches "Movie" at once,
                    // while a blank imdbId with fileName "movie.mkv" opens the dialog prefilled
                    // with "movie.mkv".
                    val query = if (!map["imdbId"].isNullOrBlank() && !map["videoName"].isNullOrBlank()) {
                        map["videoName"] ?: ""
                    } else {
                        map["fileName"] ?: ""
                    }
                    if (!map["imdbId"].isNullOrBlank() && !map["videoName"].isNullOrBlank()) {
                        webSearchActions.launch("subscene", query)
                    } else {
                        searchText = query
                        dialogState = "Search subtitles" to { text: String ->
                            webSearchQueryAction(webSearchActions, text)
                        }
                    }
                }
                SearchUploadClickTarget.Google -> {
                    // Same choice as the Subscene branch, but the dialog's text goes to the google
                    // search.
                    val query = if (!map["imdbId"].isNullOrBlank() && !map["videoName"].isNullOrBlank()) {
                        map["videoName"] ?: ""
                    } else {
                        map["fileName"] ?: ""
                    }
                    if (!map["imdbId"].isNullOrBlank() && !map["videoName"].isNullOrBlank()) {
                        webSearchActions.launch("google", query)
                    } else {
                        searchText = query
                        dialogState = "Search subtitles" to { text: String ->
                            webSearchOtherQueryAction(webSearchActions, text)
                        }
                    }
                }
                SearchUploadClickTarget.CustomSubtitle -> {
                    val rawUrl = selectedCustomSubtitle?.url
                    // "%@" in a custom site URL is replaced by the URL-encoded video name, or removed
                    // when none is known; a site URL without it is opened unchanged, and a missing
                    // one becomes an empty URL.
                    val url = if (rawUrl != null && rawUrl.contains("%@")) {
                        // For example, "q=%@" with videoName "A B" becomes "q=A%20B".
                        rawUrl.replace("%@", Uri.encode(map["videoName"] ?: ""))
                    } else {
                        rawUrl ?: ""
                    }
                    webSearchActions.launchCustom(url)
                }
                null -> {}
            }
            selectedTarget = null
            selectedCustomSubtitle = null
        }
        // The bridge holds one callback slot, so the most recently composed panel receives the
        // event.
        VideoPlayerSessionBridge.onImdbInfoLoaded = callback
        onDispose {
            // The identity check keeps a callback registered later by another panel from being
            // removed.
            if (VideoPlayerSessionBridge.onImdbInfoLoaded === callback) {
                VideoPlayerSessionBridge.onImdbInfoLoaded = null
            }
        }
    }

    // Confirm runs the action with the current searchText and then hides the dialog; Cancel and
    // outside taps only hide it.
    dialogState?.let { (title, onSearch) ->
        AlertDialog(
            onDismissRequest = { dialogState = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        onSearch(searchText)
                        dialogState = null
                    },
                    colors = ButtonDefaults.textButtonColors(contentColor = SearchSubtitleDialogContent)
                ) {
                    Text("Search")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { dialogState = null },
                    colors = ButtonDefaults.textButtonColors(contentColor = SearchSubtitleDialogContent)
                ) {
                    Text("Cancel")
                }
            },
            title = {
                Text(text = title, color = SearchSubtitleDialogContent)
            },
            text = {
                TextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = SearchSubtitleDialogContent,
                        unfocusedTextColor = SearchSubtitleDialogContent,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = SearchSubtitleDialogContent,
                        focusedIndicatorColor = SearchSubtitleDialogMuted,
                        unfocusedIndicatorColor = SearchSubtitleDialogMuted
                    )
                )
            },
            shape = RoundedCornerShape(8.dp),
            containerColor = SearchSubtitleDialogBackground,
            titleContentColor = SearchSubtitleDialogContent,
            textContentColor = SearchSubtitleDialogContent
        )
    }

    val searchScrollState = rememberScrollState(0)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF1D1D1D), RectangleShape)
            .verticalScroll(searchScrollState, true)
    ) {
        Text(
            text = "Search",
            modifier = Modifier.padding(start = 15.dp, top = 5.dp),
            color = SearchSubtitleDialogMuted,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        SearchBrandedButton(
            R.mipmap.ic_open_subtitles, 150.dp, 22.dp,
            onClick = { selectOpenSubtitle() },
            modifier = Modifier.padding(top = 0.dp)
        )
        SearchBrandedButton(R.mipmap.ic_subdl, 100.dp, 16.dp, onClick = { selectSubsceneSubtitle() })
        SearchBrandedButton(R.mipmap.ic_google, 120.dp, 24.dp, onClick = { selectGoogleSubtitle() })

        CustomSubtitleSiteList(
            subtitles = customSubtitles,
            onSiteClick = { item -> selectCustomSubtitle(item) }
        )

        Text(
            text = "Add files",
            modifier = Modifier.padding(start = 15.dp, top = 40.dp, end = 15.dp),
            color = SearchSubtitleDialogMuted,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AddFileActionButton(
                iconRes = R.mipmap.febbox_icon,
                label = "FEB     ",
                onClick = { onFebboxClick() },
                iconSize = 20.dp
            )

            // The wifi upload action appears only when the app's package name matches this value.
            if (VideoPlayerApp.packageName == "com.topspeed.febbox") {
                Spacer(Modifier.height(20.dp))
                AddFileActionButton(
                    iconRes = R.mipmap.ic_upload_wifi,
                    label = "Wifi upload",
                    onClick = { onWifiUploadClick() },
                    iconSize = 25.dp
                )
            }

            Spacer(Modifier.height(20.dp))

            // Any MIME type may be picked; the extension filter in the result callback rejects
            // non-subtitle files.
            AddFileActionButton(
                iconRes = R.mipmap.ic_go_dir,
                label = "Files            ",
                onClick = { filePicker.launch("*/*") },
                iconSize = 25.dp
            )
        }

        // Each row closes the panel and then passes its subtitle to the bridge as a local path.
        localFiles.forEach { subtitle ->
            DownloadedSubtitleRow(
                subtitle = subtitle,
                onClick = { dismissThen(onDismiss) { sendSubtitleLocalPath(subtitle) } }
            )
        }

        Spacer(Modifier.height(16.dp))
    }

    // The sheet stays while a request is set; a finished download clears it and reloads the lists
    // so the new file is shown.
    webSearchRequest?.let { request ->
        SubtitleSearchWebBottomSheet(
            url = request.url,
            downloadDir = request.downloadDir,
            onDismiss = { webSearchRequest = null },
            onDownloadFinished = {
                webSearchRequest = null
                refreshLists(
                    fid = fid,
                    localFiles = { localFiles = it },
                    customSubtitles = { customSubtitles = it }
                )
            }
        )
    }
}

/**
 * Reads both sources and pushes the results through setters, so effects and lifecycle observers
 * can update the screen's state without holding it.
 */
private fun refreshLists(
    fid: String,
    localFiles: (List<WifiUploadSubtitle>) -> Unit,
    customSubtitles: (List<CustomSubtitle>) -> Unit
) {
    localFiles(reloadLocalFiles(fid))
    customSubtitles(SettingUtils.customSubtitleList)
}

/**
 * Opens the OpenSubtitles view for the map's imdbId, passing an empty id when the key is absent,
 * and does nothing when the transcode bridge is null.
 */
internal fun searchUploadScreenMapAction(map: Map<String, String>) {
    VideoPlayerSessionBridge.transcode?.onShowOpenSubtitle(map["imdbId"] ?: "")
}

/**
 * Same call as searchUploadScreenMapAction; it is used by the query dialog's confirm action.
 */
internal fun searchUploadScreenOtherMapAction(map: Map<String, String>) {
    VideoPlayerSessionBridge.transcode?.onShowOpenSubtitle(map["imdbId"] ?: "")
}

/**
 * Sends the dialog's text to a "subscene" web search.
 */
internal fun webSearchQueryAction(webSearchActions: WebSearchActions, text: String) {
    webSearchActions.launch("subscene", text)
}

/**
 * Sends the dialog's text to a "google" web search.
 */
internal fun webSearchOtherQueryAction(webSearchActions: WebSearchActions, text: String) {
    webSearchActions.launch("google", text)
}
