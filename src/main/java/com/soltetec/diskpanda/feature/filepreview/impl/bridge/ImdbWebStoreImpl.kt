/*
 * Keeps the UI state for an in-app IMDb web page and links the current video file to the IMDb
 * title shown there. init stores the file and share ids and sets the file name and start URL once.
 * onPageUrlChanged records each page the browser reaches and turns the bind button on only for
 * title pages. bindCurrentLink takes the title id from the current URL, calls the host port on the
 * main dispatcher, and reports the result through a toast and, on success, through events. init
 * must run before bindCurrentLink, because the bind call sends the ids that init stores.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebEvent
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebUiState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class ImdbWebStoreImpl @Inject constructor(
    private val hostPort: ImdbWebHostPort,
) : ImdbWebStore, CoroutineScope {

    /**
     * SupervisorJob means one failed bind coroutine does not cancel the scope for later binds.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    private val _uiState = MutableStateFlow(
        ImdbWebUiState()
    )
    override val uiState: StateFlow<ImdbWebUiState> = _uiState.asStateFlow()

    /**
     * There is no replay, so a BindSuccess emitted while nothing collects is dropped; the one
     * extra slot lets emit buffer a single event for a slow collector.
     */
    private val _events = MutableSharedFlow<ImdbWebEvent>(extraBufferCapacity = 1)
    override val events = _events.asSharedFlow()

    private var fid: String = ""
    private var ossFid: String = ""
    private var fromUid: String = ""
    private var shareFid: String = ""
    private var currentUrl: String = ""

    override fun init(
        fileName: String,
        ossFid: String,
        url: String,
        fid: String,
        fromUid: String,
        shareFid: String,
    ) {
        this.fid = fid
        this.ossFid = ossFid
        this.fromUid = fromUid
        this.shareFid = shareFid
        // The ids are overwritten on every call, but once a non-empty file name is stored, later
        // calls keep the first name and URL.
        if (_uiState.value.fileName.isNotEmpty()) {
            return
        }
        _uiState.update {
            it.copy(
                fileName = fileName,
                initialUrl = url.ifBlank { hostPort.buildImdbSearchUrl(fileName) },
            )
        }
    }

    override fun onPageUrlChanged(url: String) {
        currentUrl = url
        _uiState.update {
            it.copy(
                showBindButton = url.startsWith("https://www.imdb.com/title") ||
                    url.startsWith("https://m.imdb.com/title")
            )
        }
    }

    override fun bindCurrentLink() {
        // Before the first page change, currentUrl is still blank, so the start URL is used.
        val targetUrl = currentUrl.ifBlank { _uiState.value.initialUrl }
        // IMDb title ids are the path segment starting with "tt"
        val imdbId = targetUrl.split("/").find { it.startsWith("tt") } ?: return
        launch {
            _uiState.update { it.copy(loading = true) }
            val ok = hostPort.bindVideoToImdb(
                ossFid,
                imdbId,
                fid,
                fromUid,
                shareFid,
            )
            // loading is cleared before the outcome is reported, whether the bind succeeded or
            // failed.
            _uiState.update { it.copy(loading = false) }
            if (ok) {
                hostPort.showBindSuccessToast()
                _events.emit(ImdbWebEvent.BindSuccess(imdbId))
            } else {
                hostPort.showBindFailedToast()
            }
        }
    }

}
