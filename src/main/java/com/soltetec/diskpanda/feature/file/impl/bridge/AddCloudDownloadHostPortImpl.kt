/*
 * Holds the state and one-shot events for a screen that adds cloud download tasks from pasted URLs
 * or magnet links. Input changes go into a StateFlow of UI state, while actions the host must
 * react to (toasts, directory picker, opening a torrent, navigation) are queued on a buffered
 * channel exposed as a flow. Network work is launched on a Main-bound scope and hops to IO for
 * requests. A single magnet is first turned into a cached torrent file and falls back to a plain
 * cloud task when that yields nothing. Construction immediately starts loading up to three recent
 * torrents.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadEvent
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class AddCloudDownloadHostPortImpl @Inject constructor(
    private val febTransferNetworkDataSource: FebTransferNetworkDataSource,
    private val rawHttpClient: FebBoxRawHttpClient,
    private val addCloudDownloadPlatformPort: AddCloudDownloadPlatformPort,
) : AddCloudDownloadHostPort {
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings, and the Main
     * dispatcher makes state updates and event sends resume on the main thread after each IO hop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The initial savePath is read once from the platform port at construction.
     */
    private val uiStateState = MutableStateFlow(
        value = AddCloudDownloadUiState(
            savePath = addCloudDownloadPlatformPort.getLastSavePath(),
        )
    )
    override val uiState: StateFlow<AddCloudDownloadUiState> = uiStateState.asStateFlow()

    /**
     * The buffer lets the click handlers' trySend succeed with no collector attached. Because
     * trySend's result is ignored, an event that does not fit is dropped. receiveAsFlow hands each
     * event to a single collector, with no replay.
     */
    private val eventChannel = Channel<AddCloudDownloadEvent>(Channel.BUFFERED)
    override val events = eventChannel.receiveAsFlow()

    init {
        loadRecentTorrents()
    }

    override fun onUrlChange(text: String) {
        uiStateState.update { it.copy(urlText = text) }
    }

    /**
     * The whole text is trimmed once and then split on newlines, with blank lines dropped. For
     * example, "a\n\nb" becomes ["a", "b"] and goes to createCloudTask.
     */
    override fun onNextClick() {
        val urlText = uiStateState.value.urlText.trim()
        if (urlText.isBlank()) {
            return
        }
        val urls = urlText.split("\n").filter { it.isNotBlank() }
        if (urls.isEmpty()) {
            eventChannel.trySend(AddCloudDownloadEvent.Toast("Url is empty"))
            return
        }
        // Only a lone line starting with "magnet" is parsed. Several lines, even if all are
        // magnets, go together as one cloud task request.
        if (urls.size == 1 && urls[0].startsWith("magnet")) {
            parseMagnet(urls[0])
            return
        }
        createCloudTask(urls)
    }

    override fun onMoreClick() {
        eventChannel.trySend(AddCloudDownloadEvent.ShowMoreTorrents)
    }

    override fun onChooseSaveDirClick() {
        eventChannel.trySend(AddCloudDownloadEvent.ChooseSaveDir)
    }

    override fun updateSavePath(path: String) {
        // The path is persisted before the state update so that a later instance starts from it.
        addCloudDownloadPlatformPort.saveLastSavePath(path)
        uiStateState.update { it.copy(savePath = path) }
    }

    override fun refreshRecentTorrents() {
        loadRecentTorrents()
    }

    override fun onRecentItemClick(item: AddCloudDownloadRecentItem) {
        eventChannel.trySend(
            AddCloudDownloadEvent.OpenTorrentByFid(
                fid = item.fid,
                fileName = item.fileName,
            )
        )
    }

    override fun onTorrentFileSelected(filePath: String) {
        eventChannel.trySend(AddCloudDownloadEvent.OpenTorrentByPath(filePath = filePath))
    }

    private fun loadRecentTorrents() {
        // Asks for page 1 with a page size of 3. showMore is true only when exactly 3 items come
        // back, which signals that more may exist.
        scope.launch(Dispatchers.IO) {
            // Failures are swallowed here: on error the previous recent list and showMore stay
            // unchanged.
            runCatching {
                // A null response and a null torrent_list both become an empty list, which clears
                // the recents and sets showMore to false.
                febTransferNetworkDataSource.fetchRecentTorrents(page = 1, pageSize = 3)?.torrent_list.orEmpty()
            }.onSuccess { list ->
                uiStateState.update {
                    it.copy(
                        recentTorrents = list.map { item ->
                            AddCloudDownloadRecentItem(
                                fid = getRealFid(item.fid, item.fid_org),
                                fileName = item.file_name ?: "",
                                formattedSize = item.file_size.byte2FitMemorySize(),
                                agoTime = addCloudDownloadPlatformPort.formatAgoTime(item.update_time * 1000L),
                            )
                        },
                        showMore = list.size == 3,
                    )
                }
            }
        }
    }

    private fun parseMagnet(magnet: String) {
        scope.launch {
            uiStateState.update { it.copy(loading = true) }
            // Produces "" when parse_magnet is not 1 or there is no torrent link; otherwise it
            // produces the path of the written cache file. The parsed info is posted to the port
            // before the download starts, so it is posted even if the download later throws.
            runCatching {
                withContext(Dispatchers.IO) {
                    val parseResult = febTransferNetworkDataSource.parseMagnet(magnet)
                    if (parseResult?.parse_magnet != 1) return@withContext ""
                    parseResult.info?.let { addCloudDownloadPlatformPort.postParsedTorrentRoot(it) }
                    val torrentUrl = parseResult.torrent ?: return@withContext ""
                    val bytes = rawHttpClient.downloadBytes(torrentUrl)
                    addCloudDownloadPlatformPort.writeTorrentCacheFile(bytes)
                }
            }.onSuccess { filePath ->
                uiStateState.update { it.copy(loading = false) }
                if (filePath.isBlank()) {
                    // An empty result means the magnet was not parsed or gave no torrent link, so
                    // the magnet passed in is submitted as a cloud task instead, regardless of
                    // later edits to urlText.
                    createCloudTask(listOf(magnet))
                } else {
                    // Inside the coroutine, the suspending send waits for buffer space instead of
                    // dropping the event. hasParseResult marks that parsed info was already
                    // posted.
                    eventChannel.send(AddCloudDownloadEvent.OpenTorrentByPath(filePath = filePath, hasParseResult = true))
                }
            }.onFailure {
                uiStateState.update { it.copy(loading = false) }
                eventChannel.send(AddCloudDownloadEvent.Toast("Parse failed:${it.message}"))
            }
        }
    }

    private fun createCloudTask(urls: List<String>) {
        scope.launch {
            uiStateState.update { it.copy(loading = true) }
            runCatching {
                withContext(Dispatchers.IO) {
                    // savePath is read from the state at request time, not at click time.
                    febTransferNetworkDataSource.createCloudTaskFromUrls(
                        urls = urls,
                        savePath = uiStateState.value.savePath,
                    )
                }
            }.onSuccess {
                // urlText is cleared only on success, before the toast and then the navigation
                // event are sent in that order. On failure the text is kept for a retry.
                uiStateState.update { it.copy(loading = false, urlText = "") }
                eventChannel.send(AddCloudDownloadEvent.Toast("Download Successfully"))
                eventChannel.send(AddCloudDownloadEvent.NavigateTransfer)
            }.onFailure {
                uiStateState.update { it.copy(loading = false) }
                eventChannel.send(AddCloudDownloadEvent.Toast("Parse failed:${it.message}"))
            }
        }
    }
}
